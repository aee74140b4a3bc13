// Stand-in for the ad service's SDK: a banner's size in dp, unused with no ad network.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
