/*
 * Adapts a list of Std_Model_Class entries to rows of three labelled text views and lets the user
 * copy a row's code. onCreateViewHolder inflates std_rcv_item, and MyViewHolder looks up the row's
 * three TextViews once. onBindViewHolder fills those views for a position and sets a click
 * listener that opens a dialog, whose Copy button puts the row's code text on the clipboard. The
 * adapter keeps the list it is given, and the list's size sets the row count.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.stdCode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.finder.phone.numbertracker.phonelocator.R;

import java.util.ArrayList;

public class Std_Adapter_Class extends RecyclerView.Adapter<Std_Adapter_Class.MyViewHolder> {
    ArrayList<Std_Model_Class> arrayList;


    /**
     * Caches the three labels so a recycled row doesn't repeat findViewById each time it is bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView countryName, cityName, stdCode;


        public MyViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.txt_countryName);
            cityName = itemView.findViewById(R.id.txt_cityName);
            stdCode = itemView.findViewById(R.id.txt_std_code);

        }
    }



    Context context;

    public Std_Adapter_Class(ArrayList<Std_Model_Class> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the RecyclerView does the attaching while the row's layout
        // params still come from parent.
        View view = LayoutInflater.from(context).inflate(R.layout.std_rcv_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each label gets an English prefix; for example, the Islamabad entry shows "Std Code :
        // +92-51", "Country : Pakistan" and "City Name : ISLAMABAD".
        holder.stdCode.setText("Std Code : " + arrayList.get(position).getCode());
        holder.countryName.setText("Country : " + arrayList.get(position).getCountry());
        holder.cityName.setText("City Name : " + arrayList.get(position).getCity());

        // Each bind sets a new listener that replaces the one from the row's previous position.
        // The listener reads holder.stdCode when it is clicked, so it uses whatever the row shows
        // at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle("Copy Std Code").setMessage("Std_Code :" + holder.stdCode.getText())
                        .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the label's full text with its prefix, for example "Std
                                // Code : +92-51". setPrimaryClip replaces whatever the clipboard
                                // held before.
                                ClipData clipData = ClipData.newPlainText("label", holder.stdCode.getText().toString());
                                cm.setPrimaryClip(clipData);

                            }

                        }).setNegativeButton("Cancel", null)
                        .setIcon(android.R.drawable.ic_menu_save).show();

            }
        });




    }


    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list draws no rows.
        return arrayList.size();
    }
}
