package com.torsalix.dingwei;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.databinding.AddFriendActivityBindingImpl;
import com.torsalix.dingwei.databinding.BondActivityBindingImpl;
import com.torsalix.dingwei.databinding.BondItemBindingImpl;
import com.torsalix.dingwei.databinding.ChangeUsernameActivityBindingImpl;
import com.torsalix.dingwei.databinding.FeedbackActivityBindingImpl;
import com.torsalix.dingwei.databinding.FriendItemBindingImpl;
import com.torsalix.dingwei.databinding.LocationFragmentBindingImpl;
import com.torsalix.dingwei.databinding.LoginActivityBindingImpl;
import com.torsalix.dingwei.databinding.MainActivityBindingImpl;
import com.torsalix.dingwei.databinding.PathActivityBindingImpl;
import com.torsalix.dingwei.databinding.PathDateItemBindingImpl;
import com.torsalix.dingwei.databinding.PayActivityBindingImpl;
import com.torsalix.dingwei.databinding.SettingsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ink.jianyin.dingweita.R;

/**
 * Maps each layout with a binding to its *BindingImpl. A layout's root carries the tag
 * "layout/<name>_0" (processed data-binding form).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    LAYOUT_IDS.put("layout/add_friend_activity_0", R.layout.add_friend_activity);
    LAYOUT_IDS.put("layout/bond_activity_0", R.layout.bond_activity);
    LAYOUT_IDS.put("layout/bond_item_0", R.layout.bond_item);
    LAYOUT_IDS.put("layout/change_username_activity_0", R.layout.change_username_activity);
    LAYOUT_IDS.put("layout/feedback_activity_0", R.layout.feedback_activity);
    LAYOUT_IDS.put("layout/friend_item_0", R.layout.friend_item);
    LAYOUT_IDS.put("layout/location_fragment_0", R.layout.location_fragment);
    LAYOUT_IDS.put("layout/login_activity_0", R.layout.login_activity);
    LAYOUT_IDS.put("layout/main_activity_0", R.layout.main_activity);
    LAYOUT_IDS.put("layout/path_activity_0", R.layout.path_activity);
    LAYOUT_IDS.put("layout/path_date_item_0", R.layout.path_date_item);
    LAYOUT_IDS.put("layout/pay_activity_0", R.layout.pay_activity);
    LAYOUT_IDS.put("layout/settings_fragment_0", R.layout.settings_fragment);

    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.observed, "observed");
    BR_NAMES.put(BR.observedItem, "observedItem");
    BR_NAMES.put(BR.date, "date");
    BR_NAMES.put(BR.username, "username");
    BR_NAMES.put(BR.viewModel, "viewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Integer tagLayoutId = LAYOUT_IDS.get(tag);
    if (tagLayoutId == null || tagLayoutId != layoutId) {
      return null;
    }
    if (layoutId == R.layout.add_friend_activity) return new AddFriendActivityBindingImpl(component, view);
    if (layoutId == R.layout.bond_activity) return new BondActivityBindingImpl(component, view);
    if (layoutId == R.layout.bond_item) return new BondItemBindingImpl(component, view);
    if (layoutId == R.layout.change_username_activity) return new ChangeUsernameActivityBindingImpl(component, view);
    if (layoutId == R.layout.feedback_activity) return new FeedbackActivityBindingImpl(component, view);
    if (layoutId == R.layout.friend_item) return new FriendItemBindingImpl(component, view);
    if (layoutId == R.layout.location_fragment) return new LocationFragmentBindingImpl(component, view);
    if (layoutId == R.layout.login_activity) return new LoginActivityBindingImpl(component, view);
    if (layoutId == R.layout.main_activity) return new MainActivityBindingImpl(component, view);
    if (layoutId == R.layout.path_activity) return new PathActivityBindingImpl(component, view);
    if (layoutId == R.layout.path_date_item) return new PathDateItemBindingImpl(component, view);
    if (layoutId == R.layout.pay_activity) return new PayActivityBindingImpl(component, view);
    return new SettingsFragmentBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BR_NAMES.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
