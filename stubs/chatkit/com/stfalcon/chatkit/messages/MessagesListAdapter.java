// Stand-in for ChatKit's MessagesListAdapter (not served by any registry): the messages of a
// chat, newest first (position 0), shown with the holders chosen by MessageHolders. It asks for
// older messages through the OnLoadMoreListener when the list is scrolled near its end. Date
// headers between days are not shown.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VISIBLE_THRESHOLD = 5;

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int currentPage;
    private int previousTotalItemCount;
    private boolean loading;

    private final RecyclerView.OnScrollListener loadMoreScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            checkLoadMore(view);
        }
    };

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Adds a new (newest) message at the start; scrolls to it when {@code scroll} is true. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /** Adds older messages at the end; {@code reverse} reverses their order first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) return;
        List<MESSAGE> copy = new ArrayList<>(messages);
        if (reverse) Collections.reverse(copy);
        int start = items.size();
        items.addAll(copy);
        notifyItemRangeInserted(start, copy.size());
    }

    /** Replaces the message with the same id; false when there is none. */
    public boolean update(MESSAGE message) {
        int index = indexOf(message.getId());
        if (index < 0) return false;
        items.set(index, message);
        notifyItemChanged(index);
        return true;
    }

    public void delete(MESSAGE message) {
        int index = indexOf(message.getId());
        if (index < 0) return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void clear() {
        items.clear();
        previousTotalItemCount = 0;
        currentPage = 0;
        loading = false;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int getMessagesCount() {
        return items.size();
    }

    private int indexOf(String id) {
        for (int i = 0; i < items.size(); i++) {
            String itemId = items.get(i).getId();
            if (itemId != null && itemId.equals(id)) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Counts messages only; ChatKit's adapter also counts its date-header rows, so here a
        // position is always a message index.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holders.bind(holder, items.get(position), imageLoader);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    private void checkLoadMore(RecyclerView view) {
        if (loadMoreListener == null || !(view.getLayoutManager() instanceof LinearLayoutManager)) return;
        int total = getItemCount();
        int lastVisible = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
        if (total < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = total;
            loading = false;
        }
        if (loading && total > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = total;
        }
        if (!loading && total > 0 && lastVisible + VISIBLE_THRESHOLD > total) {
            currentPage++;
            loading = true;
            loadMoreListener.onLoadMore(currentPage, getMessagesCount());
        }
    }
}
