/*
 * Shared base for the list tabs. A subclass's onCreateView calls setUp, which stores the views and
 * starts load(). load() gets a Call from request() and enqueues this fragment as its own callback.
 * The reply is reduced through items() and keep() into a fresh list. show() then clears the
 * loading indicators and sets a new adapter built by adapter(). The callbacks use the stored list
 * view, so setUp must run before any request is made.
 */
package app.pubg.tourna.network.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pubg.tourna.network.API.APIClient;
import app.pubg.tourna.network.API.MyApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a list from the backend into a RecyclerView, again on each pull to refresh, keeping the
 * items that keep() accepts. While it loads the loading view shows; the no-data text shows when
 * nothing is kept.
 */
public abstract class ListFragment<B, T> extends Fragment implements Callback<B> {
    private RecyclerView list;
    private SwipeRefreshLayout swipeRefresh;
    private View loading;
    private TextView noData;

    /**
     * Puts a single string argument on the fragment, replacing any arguments set earlier. It
     * returns the fragment with its own type so a pager can return it directly.
     */
    public static <F extends Fragment> F withArgument(F fragment, String key, String value) {
        Bundle arguments = new Bundle();
        arguments.putString(key, value);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected String argument(String key) {
        // Throws if no arguments were set, and gives null if the key is absent.
        return requireArguments().getString(key);
    }

    protected abstract Call<B> request(MyApi myApi);

    protected abstract List<T> items(B body);

    /**
     * The default keeps every item; match and lottery subclasses override it to filter by status.
     */
    protected boolean keep(T item) {
        return true;
    }

    protected abstract RecyclerView.Adapter<?> adapter(List<T> rows);

    protected View setUp(View root, RecyclerView list, @Nullable SwipeRefreshLayout swipeRefresh,
            @Nullable View loading, @Nullable TextView noData) {
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.loading = loading;
        this.noData = noData;
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // A fragment without a SwipeRefreshLayout loads only once for each view it creates.
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this::load);
        }
        // Loading starts as soon as the view is built, so every recreated view fetches again.
        load();
        return root;
    }

    private void load() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        // The shared Retrofit delivers callbacks on the main thread, so onResponse and show() can
        // touch the views directly.
        request(APIClient.getApiClient(requireContext().getApplicationContext()).create(MyApi.class)).enqueue(this);
    }

    @Override
    public void onResponse(Call<B> call, Response<B> response) {
        List<T> rows = new ArrayList<>();
        // A failed status or a null body shows the empty state, with no error toast.
        if (response.isSuccessful() && response.body() != null) {
            // For example, five fetched items of which two pass keep() give a two-row list.
            for (T item : items(response.body())) {
                if (keep(item)) {
                    rows.add(item);
                }
            }
        }
        show(rows);
    }

    @Override
    public void onFailure(Call<B> call, Throwable t) {
        // A network failure also clears the rows and indicators before the toast, so an earlier
        // list is not left on screen.
        show(new ArrayList<>());
        Toast.makeText(list.getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void show(List<T> rows) {
        if (swipeRefresh != null) {
            // Stops the pull-to-refresh spinner whether the load came from a pull or from setUp.
            swipeRefresh.setRefreshing(false);
        }
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (noData != null) {
            // The no-data text shows only when zero rows are kept, including after a failure.
            noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // A new adapter on every load replaces the old rows entirely instead of updating them.
        list.setAdapter(adapter(rows));
    }
}
