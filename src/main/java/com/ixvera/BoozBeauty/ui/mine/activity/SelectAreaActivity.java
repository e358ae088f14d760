/*
 * Lets the user pick a province, city and district from the bundled area.json. loadAreas flattens
 * the nested JSON into areas, filter copies matching entries into shown and their full names into
 * the list adapter, and a row tap returns the chosen entry's four parts as the result. shown and
 * the adapter rows stay in the same order, which is what lets a tapped position index into shown.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.SiteBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：assets/area.json 中的"省 市 区"，按输入过滤；选中后以 RESULT_OK 返回
 * extras "area"（完整名称）、"province"、"city"、"district"。
 */
public class SelectAreaActivity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.lv_area)
    ListView lvArea;
    /**
     * Each entry: {province, city, district, full name}.
     */
    private final List<String[]> areas = new ArrayList<>();
    /**
     * Entries currently listed, in adapter order; filter rebuilds it on every call.
     */
    private final List<String[]> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void initData() {
        initTitle("选择地区");
        // Areas are loaded first, and the adapter is created before filter("") because filter
        // writes into it; the empty keyword lists every entry.
        loadAreas();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvArea.setAdapter(adapter);
        filter("");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit using the trimmed text, so a search of only spaces lists
                // everything.
                filter(s.toString().trim());
            }
        });
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is always valid for shown because filter fills shown and the adapter
                // together with the same entries.
                String[] a = shown.get(position);
                Intent data = new Intent();
                data.putExtra("province", a[0]);
                data.putExtra("city", a[1]);
                data.putExtra("district", a[2]);
                data.putExtra("area", a[3]);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void filter(String keyword) {
        shown.clear();
        List<String> names = new ArrayList<>();
        for (String[] a : areas) {
            // Plain case-sensitive substring match on the space-joined full name, so a keyword
            // such as the end of a city name, a space and the start of a district name still
            // matches.
            if (keyword.isEmpty() || a[3].contains(keyword)) {
                shown.add(a);
                names.add(a[3]);
            }
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }

    private void loadAreas() {
        StringBuilder json = new StringBuilder();
        // Reads the whole asset as UTF-8 and joins the lines without newlines, which JSON parsing
        // does not need; try-with-resources closes the reader even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("area.json"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException e) {
            // On a read failure areas stays empty, so the list shows nothing after the toast.
            toast("地区数据读取失败");
            return;
        }
        List<SiteBean> provinces = new Gson().fromJson(json.toString(), new TypeToken<List<SiteBean>>() {
        }.getType());
        // Gson returns null for empty input, so an empty asset file also leaves the list empty.
        if (provinces == null) {
            return;
        }
        for (SiteBean p : provinces) {
            if (p.getCity() == null || p.getCity().isEmpty()) {
                // A province without cities becomes one entry with empty city and district, e.g.
                // {P, "", "", "P"}.
                areas.add(new String[]{p.getName(), "", "", p.getName()});
                continue;
            }
            for (SiteBean.CityBeanX c : p.getCity()) {
                if (c.getCity() == null || c.getCity().isEmpty()) {
                    // A city without districts gives {P, C, "", "P C"}; otherwise each district
                    // gives {P, C, D, "P C D"}, so one province can yield many entries.
                    areas.add(new String[]{p.getName(), c.getName(), "", p.getName() + " " + c.getName()});
                    continue;
                }
                for (SiteBean.CityBeanX.CityBean d : c.getCity()) {
                    areas.add(new String[]{p.getName(), c.getName(), d.getName(), p.getName() + " " + c.getName() + " " + d.getName()});
                }
            }
        }
    }
}
