/*
 * Shows a list of LanguageModel rows, each with the language name and a tick that is visible only
 * when that entry is selected. The adapter holds the caller's list itself, not a copy, so later
 * changes to the list appear once the adapter is notified. Taps are not handled here: each row
 * passes its position to the LanguageClickListener, which decides what selecting means.
 */
package com.landeza.soundmeter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landeza.soundmeter.R;
import com.landeza.soundmeter.model.LanguageModel;
import com.landeza.soundmeter.utils.LanguageClickListener;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private ArrayList<LanguageModel> languages;
    private Context context;
    private LanguageClickListener clickListener;

    public LanguageAdapter(Context context, ArrayList<LanguageModel> languages, LanguageClickListener clickListener) {
        this.languages = languages;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_language_single_row, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LanguageViewHolder holder, int position) {
        holder.textView.setText(languages.get(position).getLanguage());

        // Visibility is set in both branches because a recycled holder keeps the tick state of the
        // row it last showed.
        if (languages.get(position).isSelected())
            holder.imageView.setVisibility(View.VISIBLE);
        else
            holder.imageView.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound position, so the
                // reported index stays right if rows move after binding.
                clickListener.onLanguageSelectedListener(holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvLanguage);
            imageView = itemView.findViewById(R.id.imgTick);
        }
    }
}
