package com.example.asmpro.widget.address;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.asmpro.widget.address.model.City;
import com.example.asmpro.widget.address.model.County;
import com.example.asmpro.widget.address.model.Province;
import com.example.asmpro.widget.address.model.Street;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a region level by level (province, city, county) from the app's region list
 * (assets/region.txt: one name a line, a tab more for each level down). The row of tabs above
 * the list shows what is picked; a tab goes back to its level. A region without lower levels
 * ends the pick.
 */
public class AddressSelector extends LinearLayout {

    /** A region and the regions under it. */
    private static class Region {
        final String name;
        final List<Region> children = new ArrayList<>();

        Region(String name) {
            this.name = name;
        }
    }

    private static Region root;

    private final LinearLayout tabs;
    private final ArrayAdapter<String> adapter;
    /** The regions picked so far, from the province down. */
    private final List<Region> picked = new ArrayList<>();
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(current().children.get(position)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, dp(300)));
        show();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void pick(Region region) {
        picked.add(region);
        if (region.children.isEmpty()) {
            listener.onAddressSelected(new Province(picked.get(0).name),
                    picked.size() > 1 ? new City(picked.get(1).name) : null,
                    picked.size() > 2 ? new County(picked.get(2).name) : null,
                    picked.size() > 3 ? new Street(picked.get(3).name) : null);
            picked.remove(picked.size() - 1);
        } else {
            show();
        }
    }

    /** The region whose lower levels are listed now. */
    private Region current() {
        return picked.isEmpty() ? root(getContext()) : picked.get(picked.size() - 1);
    }

    private void show() {
        tabs.removeAllViews();
        for (int i = 0; i <= picked.size(); i++) {
            final int level = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setText(i < picked.size() ? picked.get(i).name : "请选择");
            tab.setTextColor(i < picked.size() ? Color.DKGRAY : Color.RED);
            tab.setOnClickListener(v -> {
                picked.subList(level, picked.size()).clear();
                show();
            });
            tabs.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        adapter.clear();
        for (Region region : current().children) {
            adapter.add(region.name);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Reads the region list once. */
    private static synchronized Region root(Context context) {
        if (root == null) {
            Region top = new Region("");
            List<Region> path = new ArrayList<>();
            path.add(top);
            try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("region.txt"), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    int depth = line.lastIndexOf('\t') + 1;
                    Region region = new Region(line.substring(depth));
                    path.subList(depth + 1, path.size()).clear();
                    path.get(depth).children.add(region);
                    path.add(region);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            root = top;
        }
        return root;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(Province province, City city, County county, Street street);
    }
}
