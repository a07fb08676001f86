package com.melvolin.commotion.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter for lists whose rows are data-bound layouts. Subclasses return the row's layout id
 * from getItemViewType, and this class inflates that layout for the view type.
 */
public abstract class CommotionAdapter<T> extends RecyclerView.Adapter<CommotionAdapter.ViewHolder> {

    /**
     * May be null when no contents have been set, or when null was set.
     */
    protected List<T> mContents;

    public CommotionAdapter() {
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setContents(List<T> contents) {
        mContents = contents;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mContents != null ? mContents.size() : 0;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
