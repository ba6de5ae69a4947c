/*
 * Shows each BottomMenuModel label as a RecyclerView row and reports taps to the listener with the
 * tapped row's position; the list is held by reference, so getItemCount follows its current size.
 */
package com.fennolor.eyebrow.sourcil.maquillage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennolor.eyebrow.sourcil.maquillage.Interface.bottomMenuItemClickListener;
import com.fennolor.eyebrow.sourcil.maquillage.R;
import com.fennolor.eyebrow.sourcil.maquillage.model.BottomMenuModel;

import java.util.List;

public class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuAdapter.MyViewHolder> {

    private Context context;
    private List<BottomMenuModel> menuList;
    private bottomMenuItemClickListener listener;

    public BottomMenuAdapter(Context context, List<BottomMenuModel> menuList, bottomMenuItemClickListener listener) {
        this.context = context;
        this.menuList = menuList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_menu_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv_name.setText(menuList.get(position).getItemName());
        // The position is read from the holder at tap time rather than captured at bind time, so
        // it stays right for rows that have moved since; the listener must be non-null or the tap
        // throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The root view of bottom_menu_item must itself be a TextView, or this cast throws
            // ClassCastException.
            tv_name = (TextView) itemView;
        }
    }
}
