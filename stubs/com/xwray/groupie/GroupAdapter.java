// Stand-in for Groupie's GroupAdapter: a RecyclerView adapter over a list of groups of items.
package com.xwray.groupie;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items reach the adapter through a field set when their group is added, not through the group
 * observer the library registers, so a group here cannot announce inserts or removals of its own
 * rows, and only single items report changes.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Group> groups = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private int spanCount = 1;
    private Item lastItemForViewTypeLookup;
    private int updateGeneration;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if (position < 0 || position >= getItemCount()) {
                return spanCount;
            }
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void add(Group group) {
        int start = getItemCount();
        attach(group);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            attach(group);
            groups.add(group);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    public void clear() {
        updateGeneration++;
        for (Group group : groups) {
            detach(group);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces the groups, telling RecyclerView only what changed. */
    public void update(Collection<? extends Group> newGroups) {
        updateGeneration++;
        List<Group> target = new ArrayList<>(newGroups);
        apply(target, DiffUtil.calculateDiff(new ItemDiff(flatten(groups), flatten(target))));
    }

    /**
     * Replaces the groups like update, but the result reaches RecyclerView on a later pass of the
     * main looper; a newer update or clear made before then wins.
     */
    public void updateAsync(List<? extends Group> newGroups) {
        final int generation = ++updateGeneration;
        final List<Group> target = new ArrayList<>(newGroups);
        // The diff is worked out here on the calling thread, whereas the library computes it on a
        // background thread; only applying it waits for the main looper.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiff(flatten(groups), flatten(target)));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == updateGeneration) {
                    apply(target, diff);
                }
            }
        });
    }

    private void apply(List<Group> target, DiffUtil.DiffResult diff) {
        for (Group group : groups) {
            detach(group);
        }
        groups.clear();
        for (Group group : target) {
            attach(group);
            groups.add(group);
        }
        diff.dispatchUpdatesTo(this);
    }

    public Item getItem(int position) {
        int offset = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " of " + offset);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = itemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        item.bind(holder, position, payloads, onItemClickListener, onItemLongClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    void onItemChanged(Item item, Object payload) {
        int offset = 0;
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                if (group.getItem(i) == item) {
                    notifyItemChanged(offset + i, payload);
                    return;
                }
            }
            offset += group.getItemCount();
        }
    }

    private Item itemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }

    private void attach(Group group) {
        for (int i = 0; i < group.getItemCount(); i++) {
            group.getItem(i).adapter = this;
        }
    }

    private void detach(Group group) {
        for (int i = 0; i < group.getItemCount(); i++) {
            Item item = group.getItem(i);
            if (item.adapter == this) {
                item.adapter = null;
            }
        }
    }

    private static List<Item> flatten(List<Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    private static final class ItemDiff extends DiffUtil.Callback {

        private final List<Item> oldItems;
        private final List<Item> newItems;

        ItemDiff(List<Item> oldItems, List<Item> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
        }
    }
}
