/*
 * Subclasses supply only a title() and a details() string for each item. This class inflates
 * item_row, keeps its two TextViews in a Row, and fills them for each position.
 */
package app.pubg.tourna.network.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pubg.tourna.network.R;

import java.util.List;

/** Lists items as rows of item_row: a title and its details. */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Row> {
    /**
     * The list is held as passed in. ListFragment builds a new list and a new adapter on every
     * load.
     */
    private final List<T> items;

    protected RowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract String title(T item);

    protected abstract String details(T item);

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        holder.details.setText(details(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both views are looked up once when a row is created, so binding a recycled row only sets its
     * text.
     */
    public static class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.rowTitle);
            details = view.findViewById(R.id.rowDetails);
        }
    }
}
