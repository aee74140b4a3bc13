package com.mobile.number.finder.phone.numbertracker.phonelocator.isdCode2;

public class StringMatcher {

    /**
     * Returns true when matchingString occurs as an unbroken run in inputString; comparison is
     * case-sensitive, and an empty matchingString always matches.
     */
    public static boolean match(String inputString, String matchingString){
        if(inputString==null || matchingString==null){
            return false;
        }
        if(matchingString.length() > inputString.length()){
            return false; //matchingString length is greater, false.
        }
        int matchIndex=0, inputIndex=0;
        while(inputIndex < inputString.length() && matchIndex < matchingString.length()){
            if(matchingString.charAt(matchIndex) == inputString.charAt(inputIndex)){
                inputIndex++;
                matchIndex++;
            }else{
                // After a partial match fails, try again from the next start.
                inputIndex = inputIndex - matchIndex + 1;
                matchIndex = 0;
            }
        }
        if(matchIndex == matchingString.length()){
            return true; //all match
        }else{
            return false; //match failed
        }
    }
}
