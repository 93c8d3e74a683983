/*
 * A generic RecyclerView adapter: it inflates the same layout for every row, counts rows from the
 * list it was given, and passes row taps to an optional listener, leaving binding to each
 * subclass's onBindViewHolder.
 */
package com.dream.multiple.space.latest.data.utils.ui.middlepage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One row of itemLayout for each item of the list; a subclass binds the rows in onBindViewHolder.
 */
public abstract class MiddlePageAdapter extends RecyclerView.Adapter<MiddlePageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The caller's list is kept as given, so a later change to it shows only after the caller
     * notifies the adapter.
     */
    private final List<?> mList;
    private final int mItemLayout;
    private OnItemClickListener mOnItemClickListener;

    public MiddlePageAdapter(List<?> list, int itemLayout) {
        mList = list;
        mItemLayout = itemLayout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the layout's own params are kept.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, not when the holder is made, because a
                    // holder is reused for other rows; it can be NO_POSITION (-1) while the data
                    // changes.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Searches the row's views on every call; nothing is cached.
         */
        public View getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
