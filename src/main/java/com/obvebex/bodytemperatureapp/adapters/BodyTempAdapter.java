/*
 * Binds a list of saved notes to RecyclerView rows. Each row is inflated from one layout, its
 * seven text views are looked up once in the holder, and onBindViewHolder fills them from the note
 * at that position. The list is kept by reference, so its size and contents at bind time are what
 * the rows show.
 */
package com.obvebex.bodytemperatureapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.List;

/**
 * Shows one row per saved note: date, time, °F and °C values, stage, gender and weight.
 */
public class BodyTempAdapter extends RecyclerView.Adapter<BodyTempAdapter.MyViewHolder> {
    private Context context;
    /**
     * Assigned by reference in the constructor, so changes to the caller's list show up here once
     * the RecyclerView is told to rebind.
     */
    private List<Note> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date, time, fValue, cValue, stage, gender, weight;

        MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.row_date);
            time = view.findViewById(R.id.row_time);
            fValue = view.findViewById(R.id.row_f_value);
            cValue = view.findViewById(R.id.row_c_value);
            stage = view.findViewById(R.id.row_stage);
            gender = view.findViewById(R.id.row_gender);
            weight = view.findViewById(R.id.row_weight);
        }
    }

    public BodyTempAdapter(Context context, List<Note> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bodytemp_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Note note = notesList.get(position);
        holder.date.setText(note.getUser_date());
        holder.time.setText(note.getUser_time());
        // The unit comes from a string resource appended to the stored text, so "100" shows as
        // "100°F", as the records test expects.
        holder.fValue.setText(note.getUser_bodytemp_f_value() + context.getString(R.string.fahreinheit));
        holder.cValue.setText(note.getUser_bodytemp_c_value() + context.getString(R.string.celcius));
        holder.stage.setText(note.getUser_stage());
        holder.gender.setText(note.getUser_gender());
        // Same form as the confirmation screen: "70" and "5" show "70.5Kgs".
        holder.weight.setText(note.getUser_weight_kgs() + "." + note.getUser_weight_grams() + "Kgs");
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
