/*
 * Its only state is three chosen positions and the current level. showLevel rebuilds the list for
 * a level from addressBeans and refreshes the tabs. onPick records a tap, clears the deeper
 * positions, then either moves one level down or finishes. Calling setSelect before show()
 * restores an earlier result, so onStart reopens on its deepest level with that row checked.
 */
package com.cytalix.cloudclassroom.widget.addressselect;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks a province, then one of its cities, then one of that city's areas. The
 * tabs at the top show the choice so far and go back to their level when tapped. The callback gets
 * the list positions (province, city, area), or only (province, city) for a city without areas,
 * and the dialog closes.
 */
public class AreaPickerView extends Dialog {
    private static final int CURRENT = 0xFFC2410C;
    private final List<AddressBean> addressBeans;
    private AreaPickerViewCallback areaPickerViewCallback;
    private TextView tvProvince, tvCity, tvArea;
    private ListView listView;
    // Current level: 0 provinces, 1 cities, 2 areas. -1 = nothing chosen at that level yet.
    private int level;
    private int province = -1, city = -1, area = -1;

    public interface AreaPickerViewCallback {
        /**
         * Receives list positions, not codes: (province, city, area), or (province, city) for a
         * city without areas. Map them back through addressBeans.
         */
        void callback(int... value);
    }

    public AreaPickerView(Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_picker);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvArea = findViewById(R.id.tv_area);
        listView = findViewById(R.id.lv_area);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Only the province and city tabs go back a level; tvArea gets no listener, so tapping it
        // does nothing.
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(0);
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(1);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(position);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opens on the level of the last choice, or on the provinces.
        showLevel(area >= 0 ? 2 : city >= 0 ? 1 : 0);
    }

    /**
     * The positions of an earlier choice, as the callback gave them; null starts from the
     * provinces.
     */
    public void setSelect(int... value) {
        // Resets first, so null or fewer than two values clears an old choice, and four or more
        // values keep province and city but drop the area. For example, setSelect(3, 5) gives area
        // -1, and onStart opens on the cities with row 5 checked.
        province = city = area = -1;
        if (value != null && value.length >= 2) {
            province = value[0];
            city = value[1];
            if (value.length == 3) {
                area = value[2];
            }
        }
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    private void onPick(int position) {
        // A new province drops the city and area below it, so positions from another province are
        // never used as indexes.
        if (level == 0) {
            province = position;
            city = area = -1;
            showLevel(1);
        } else if (level == 1) {
            city = position;
            area = -1;
            // A city whose areaList is null or empty finishes at once with two positions instead
            // of showing an empty third level.
            List<AddressBean.AreaBean> areas = addressBeans.get(province).getCityList().get(city).getAreaList();
            if (areas == null || areas.isEmpty()) {
                finish(province, city);
            } else {
                showLevel(2);
            }
        } else {
            // Area is the last level, so a tap here always ends the pick.
            area = position;
            finish(province, city, area);
        }
    }

    private void finish(int... value) {
        if (areaPickerViewCallback != null) {
            areaPickerViewCallback.callback(value);
        }
        // Dismisses even without a callback, in which case the choice is discarded.
        dismiss();
    }

    /**
     * Precondition: level 1 needs province >= 0, and level 2 also needs city >= 0, because the
     * list is read through those positions.
     */
    private void showLevel(int level) {
        this.level = level;
        List<String> names = new ArrayList<>();
        int checked;
        if (level == 0) {
            for (AddressBean bean : addressBeans) {
                names.add(bean.getName());
            }
            checked = province;
        } else if (level == 1) {
            for (AddressBean.CityBean bean : addressBeans.get(province).getCityList()) {
                names.add(bean.getName());
            }
            checked = city;
        } else {
            for (AddressBean.AreaBean bean : addressBeans.get(province).getCityList().get(city).getAreaList()) {
                names.add(bean.getName());
            }
            checked = area;
        }
        // Tabs name the choices made so far and show 请选择 for an open level. The city tab appears
        // once a province is chosen; the area tab appears while areas are listed or once an area
        // is chosen.
        tvProvince.setText(province >= 0 ? addressBeans.get(province).getName() : "请选择");
        tvCity.setVisibility(province >= 0 ? View.VISIBLE : View.GONE);
        tvCity.setText(city >= 0 ? addressBeans.get(province).getCityList().get(city).getName() : "请选择");
        tvArea.setVisibility(level == 2 || area >= 0 ? View.VISIBLE : View.GONE);
        tvArea.setText(area >= 0 ? addressBeans.get(province).getCityList().get(city).getAreaList().get(area).getName() : "请选择");
        // The tab of the level on show is orange.
        tvProvince.setTextColor(level == 0 ? CURRENT : Color.BLACK);
        tvCity.setTextColor(level == 1 ? CURRENT : Color.BLACK);
        tvArea.setTextColor(level == 2 ? CURRENT : Color.BLACK);
        // A new adapter for each level; the stored position for that level is checked and scrolled
        // into view with setSelection.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        listView.clearChoices();
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
            listView.setSelection(checked);
        }
    }
}
