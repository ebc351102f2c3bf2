/*
 * Shows a vertical list of menu entries built from three parallel resource arrays. Icons, titles
 * and descriptions are read by index into ExpandableEntry objects, each starting collapsed, and
 * handed to an ItemAdapter on a RecyclerView with divider lines.
 */
package app.deposit;

import callback.ItemClickListener;
import app.birthday.ItemAdapter;
import model.ExpandableEntry;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreza.essential.R;

import java.util.ArrayList;

public class MenuFragment extends Fragment{
    public RecyclerView recyclerView;
    public ItemAdapter adapter;

    @Override
    public final  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        recyclerView = view.findViewById(R.id.item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = this.getContext();
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip relayout of itself on updates.
        recyclerView.setHasFixedSize(true);

        //adding data to recycler view
        ArrayList<ExpandableEntry> expandableEntries = new ArrayList<>();

        int iconResId;
        TypedArray iconArray = context.getResources().obtainTypedArray(R.array.items_icons);
        String[] titleArray = context.getResources().getStringArray(R.array.items_title);
        String[] descriptionArray = context.getResources().getStringArray(R.array.items_description);

        // The loop length comes from the icon array, so the title and description arrays must have
        // at least as many items, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0;i<iconArray.length();i++){
            ExpandableEntry entry = new ExpandableEntry();

            entry.expanded = false;
            // getResourceId returns the default -1 when the item at i is not a resource reference.
            iconResId = iconArray.getResourceId(i, -1);
            entry.iconRes = iconResId;
            entry.title = titleArray[i];
            entry.description = descriptionArray[i];
            context.getResources().getDrawable(entry.iconRes);
            expandableEntries.add(entry);

        }

        ItemAdapter itemAdapter = new ItemAdapter();
        // The adapter's fields are set before setAdapter, so the list has its items and context on
        // its first bind.
        itemAdapter.items = expandableEntries;
        itemAdapter.context = context;
        adapter = itemAdapter;
        recyclerView.setAdapter(itemAdapter);
        adapter.listener = new ItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
            }
        };

        return view;
    }
}
