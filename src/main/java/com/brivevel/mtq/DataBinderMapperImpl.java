/*
 * Maps this app's layout resources to their binding classes in both directions. getDataBinder
 * turns a layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from such a tag string back to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names the binding variable ids held in BR, and
 * collectDependencies returns the mapper of the base adapters library. All tables are static and
 * are filled once in static initializers, so instances keep no state of their own.
 */
package com.brivevel.mtq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.databinding.ActivityEditmyinfoBindingImpl;
import com.brivevel.mtq.databinding.ActivityForgrtphoneBindingImpl;
import com.brivevel.mtq.databinding.ActivityHomeSelecteBindingImpl;
import com.brivevel.mtq.databinding.ActivityLoginBindingImpl;
import com.brivevel.mtq.databinding.ActivityOtheruserinfoBindingImpl;
import com.brivevel.mtq.databinding.ActivityRegisterBindingImpl;
import com.brivevel.mtq.databinding.ActivityRegisterCodeBindingImpl;
import com.brivevel.mtq.databinding.ActivityRegisterHeaderBindingImpl;
import com.brivevel.mtq.databinding.ActivityRegisterInfoBindingImpl;
import com.brivevel.mtq.databinding.ActivityRegisterPwdBindingImpl;
import com.brivevel.mtq.databinding.ActivitySelectSexBindingImpl;
import com.brivevel.mtq.databinding.ActivitySetnewpwdBindingImpl;
import com.brivevel.mtq.databinding.ActivityUsersettingBindingImpl;
import com.brivevel.mtq.databinding.ActivityVipshopBindingImpl;
import com.brivevel.mtq.databinding.FgHomeBindingImpl;
import com.brivevel.mtq.databinding.FgMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 and must stay distinct and above zero, because
   * getDataBinder treats a 0 from the lookup as "not one of these layouts". Adding a layout takes
   * four changes that must agree: a new number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * switch case, and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEDITMYINFO = 1;

  private static final int LAYOUT_ACTIVITYFORGRTPHONE = 2;

  private static final int LAYOUT_ACTIVITYHOMESELECTE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYOTHERUSERINFO = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYREGISTERCODE = 7;

  private static final int LAYOUT_ACTIVITYREGISTERHEADER = 8;

  private static final int LAYOUT_ACTIVITYREGISTERINFO = 9;

  private static final int LAYOUT_ACTIVITYREGISTERPWD = 10;

  private static final int LAYOUT_ACTIVITYSELECTSEX = 11;

  private static final int LAYOUT_ACTIVITYSETNEWPWD = 12;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 13;

  private static final int LAYOUT_ACTIVITYVIPSHOP = 14;

  private static final int LAYOUT_FGHOME = 15;

  private static final int LAYOUT_FGMINE = 16;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 16 matches the sixteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_editmyinfo, LAYOUT_ACTIVITYEDITMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_forgrtphone, LAYOUT_ACTIVITYFORGRTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_home_selecte, LAYOUT_ACTIVITYHOMESELECTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_otheruserinfo, LAYOUT_ACTIVITYOTHERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_register_code, LAYOUT_ACTIVITYREGISTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_register_header, LAYOUT_ACTIVITYREGISTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_register_info, LAYOUT_ACTIVITYREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_register_pwd, LAYOUT_ACTIVITYREGISTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_select_sex, LAYOUT_ACTIVITYSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_setnewpwd, LAYOUT_ACTIVITYSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_usersetting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.activity_vipshop, LAYOUT_ACTIVITYVIPSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.fg_home, LAYOUT_FGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivevel.mtq.R.layout.fg_mine, LAYOUT_FGMINE);
  }

  /**
   * For a layout id not in the table this returns null, but once the layout is known a missing or
   * mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so 0 here means the resource id is none of
    // the sixteen layouts. For example, the resource id of activity_login maps to 4 and reaches
    // the LAYOUT_ACTIVITYLOGIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; without a tag the binding
      // cannot be matched, so a RuntimeException is thrown before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITMYINFO: {
          // Only the exact "_0" tag is accepted. Any other tag on a view of this layout raises
          // IllegalArgumentException, not a null result, and every case below follows the same
          // check-then-construct pattern.
          if ("layout/activity_editmyinfo_0".equals(tag)) {
            return new ActivityEditmyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editmyinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGRTPHONE: {
          if ("layout/activity_forgrtphone_0".equals(tag)) {
            return new ActivityForgrtphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgrtphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESELECTE: {
          if ("layout/activity_home_selecte_0".equals(tag)) {
            return new ActivityHomeSelecteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_selecte is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERUSERINFO: {
          if ("layout/activity_otheruserinfo_0".equals(tag)) {
            return new ActivityOtheruserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otheruserinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERCODE: {
          if ("layout/activity_register_code_0".equals(tag)) {
            return new ActivityRegisterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERHEADER: {
          if ("layout/activity_register_header_0".equals(tag)) {
            return new ActivityRegisterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERINFO: {
          if ("layout/activity_register_info_0".equals(tag)) {
            return new ActivityRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPWD: {
          if ("layout/activity_register_pwd_0".equals(tag)) {
            return new ActivityRegisterPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSEX: {
          if ("layout/activity_select_sex_0".equals(tag)) {
            return new ActivitySelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPWD: {
          if ("layout/activity_setnewpwd_0".equals(tag)) {
            return new ActivitySetnewpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setnewpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_usersetting_0".equals(tag)) {
            return new ActivityUsersettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usersetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSHOP: {
          if ("layout/activity_vipshop_0".equals(tag)) {
            return new ActivityVipshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vipshop is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag rule as the activity layouts above; only their tag
        // prefix lacks "activity_".
        case  LAYOUT_FGHOME: {
          if ("layout/fg_home_0".equals(tag)) {
            return new FgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMINE: {
          if ("layout/fg_mine_0".equals(tag)) {
            return new FgMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every number stored in the table has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array yields null, and the tag
   * is checked only for layouts found in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A missing tag on a known layout throws, and every other
      // path ends in the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/fg_home_0" returns the R.layout.fg_home
    // id, while a null tag or an unknown string returns 0 rather than null, because the result is
    // an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2, so only the three ids declared in BR
    // have names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the single dependency; a new list and a new base adapters mapper are built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on first access to sKeys rather than when
   * DataBinderMapperImpl is loaded; the same holds for InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Names and numbers mirror the constants in BR, so an id added there needs the same pair
      // here or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "llFlag");
      sKeys.put(2, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder. A layout renamed in one place but
     * not the other makes the two lookup directions disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_editmyinfo_0", com.brivevel.mtq.R.layout.activity_editmyinfo);
      sKeys.put("layout/activity_forgrtphone_0", com.brivevel.mtq.R.layout.activity_forgrtphone);
      sKeys.put("layout/activity_home_selecte_0", com.brivevel.mtq.R.layout.activity_home_selecte);
      sKeys.put("layout/activity_login_0", com.brivevel.mtq.R.layout.activity_login);
      sKeys.put("layout/activity_otheruserinfo_0", com.brivevel.mtq.R.layout.activity_otheruserinfo);
      sKeys.put("layout/activity_register_0", com.brivevel.mtq.R.layout.activity_register);
      sKeys.put("layout/activity_register_code_0", com.brivevel.mtq.R.layout.activity_register_code);
      sKeys.put("layout/activity_register_header_0", com.brivevel.mtq.R.layout.activity_register_header);
      sKeys.put("layout/activity_register_info_0", com.brivevel.mtq.R.layout.activity_register_info);
      sKeys.put("layout/activity_register_pwd_0", com.brivevel.mtq.R.layout.activity_register_pwd);
      sKeys.put("layout/activity_select_sex_0", com.brivevel.mtq.R.layout.activity_select_sex);
      sKeys.put("layout/activity_setnewpwd_0", com.brivevel.mtq.R.layout.activity_setnewpwd);
      sKeys.put("layout/activity_usersetting_0", com.brivevel.mtq.R.layout.activity_usersetting);
      sKeys.put("layout/activity_vipshop_0", com.brivevel.mtq.R.layout.activity_vipshop);
      sKeys.put("layout/fg_home_0", com.brivevel.mtq.R.layout.fg_home);
      sKeys.put("layout/fg_mine_0", com.brivevel.mtq.R.layout.fg_mine);
    }
  }
}
