/*
 * Maps Android layout resource ids and view tags to the generated data-binding classes for thirty
 * layouts. A static SparseIntArray turns each R.layout id into a local number from 1 to 30.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string back to R.layout id, through a HashMap held in a nested class. The constants,
 * the lookup table, the switch cases and the tag map must stay in step, or a layout is either
 * ignored or rejected.
 */
package com.cytalix.cloudclassroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.databinding.ActivityCandidateInformationBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityChangeMobileNumberBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityClassDetailsBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityExaminationInquiryBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityExaminationRegistrationBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityExaminationTopicsBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityFillInInformationBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityHomeBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityMessageLoginBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityNotPurchasedClassDetailsBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityPersonalDetailsBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityQuestionDetailsBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityRegisterBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityResettingPasswordBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivitySettingBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivitySurePasswordBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityVerifyCurrentMobileNumberBindingImpl;
import com.cytalix.cloudclassroom.databinding.ActivityYhaboutUsBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentAllExamsBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentExaminationBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentJieshaoBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentMineBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentMuluBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentMyExamBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentMyStudyBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentNotPurchasedJieShaoBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentNotPurchasedMuLuBindingImpl;
import com.cytalix.cloudclassroom.databinding.FragmentZhiboBindingImpl;
import com.cytalix.cloudclassroom.databinding.IncludeLoadingErrorBindingImpl;
import com.cytalix.cloudclassroom.databinding.LoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings; all
 * of its state is static tables filled once during class initialization and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not a layout of this mapper"; numbers 1 to 30 are each used by exactly one layout.
   */
  private static final int LAYOUT_ACTIVITYCANDIDATEINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 2;

  private static final int LAYOUT_ACTIVITYCLASSDETAILS = 3;

  private static final int LAYOUT_ACTIVITYEXAMINATIONINQUIRY = 4;

  private static final int LAYOUT_ACTIVITYEXAMINATIONREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYEXAMINATIONTOPICS = 6;

  private static final int LAYOUT_ACTIVITYFILLININFORMATION = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYMESSAGELOGIN = 9;

  private static final int LAYOUT_ACTIVITYNOTPURCHASEDCLASSDETAILS = 10;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 11;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAILS = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYRESETTINGPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSUREPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYVERIFYCURRENTMOBILENUMBER = 17;

  private static final int LAYOUT_ACTIVITYYHABOUTUS = 18;

  private static final int LAYOUT_FRAGMENTALLEXAMS = 19;

  private static final int LAYOUT_FRAGMENTEXAMINATION = 20;

  private static final int LAYOUT_FRAGMENTJIESHAO = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTMULU = 23;

  private static final int LAYOUT_FRAGMENTMYEXAM = 24;

  private static final int LAYOUT_FRAGMENTMYSTUDY = 25;

  private static final int LAYOUT_FRAGMENTNOTPURCHASEDJIESHAO = 26;

  private static final int LAYOUT_FRAGMENTNOTPURCHASEDMULU = 27;

  private static final int LAYOUT_FRAGMENTZHIBO = 28;

  private static final int LAYOUT_INCLUDELOADINGERROR = 29;

  /**
   * Highest local number; a new layout would take 31, and the capacity 30 given to the two tables
   * below is only an initial size that grows as needed.
   */
  private static final int LAYOUT_LOGIN = 30;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; filled once by the static
   * block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one R.layout id with its local number, and the order of the puts does not
    // matter. A layout left out here makes getDataBinder return null for it even if a switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_candidate_information, LAYOUT_ACTIVITYCANDIDATEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_details, LAYOUT_ACTIVITYCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_inquiry, LAYOUT_ACTIVITYEXAMINATIONINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_registration, LAYOUT_ACTIVITYEXAMINATIONREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_topics, LAYOUT_ACTIVITYEXAMINATIONTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_information, LAYOUT_ACTIVITYFILLININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_login, LAYOUT_ACTIVITYMESSAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_purchased_class_details, LAYOUT_ACTIVITYNOTPURCHASEDCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_details, LAYOUT_ACTIVITYQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetting_password, LAYOUT_ACTIVITYRESETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sure_password, LAYOUT_ACTIVITYSUREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_current_mobile_number, LAYOUT_ACTIVITYVERIFYCURRENTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhabout_us, LAYOUT_ACTIVITYYHABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_exams, LAYOUT_FRAGMENTALLEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examination, LAYOUT_FRAGMENTEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jieshao, LAYOUT_FRAGMENTJIESHAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mulu, LAYOUT_FRAGMENTMULU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_exam, LAYOUT_FRAGMENTMYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_study, LAYOUT_FRAGMENTMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_purchased_jie_shao, LAYOUT_FRAGMENTNOTPURCHASEDJIESHAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_purchased_mu_lu, LAYOUT_FRAGMENTNOTPURCHASEDMULU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhibo, LAYOUT_FRAGMENTZHIBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_error, LAYOUT_INCLUDELOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to a local number, demands a
   * tag on the view, and returns the BindingImpl only when the tag names the same layout with
   * suffix _0. For example, R.layout.activity_home gives 8, case 8 compares the tag with
   * "layout/activity_home_0", and on a match it returns a new ActivityHomeBindingImpl built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, which the next test turns into a null result rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so a view whose layout is not in
      // the table is never rejected for lacking a tag.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to a case, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact match on the tag returns the binding, and any
      // other tag throws IllegalArgumentException with the received tag in the message. In case 8,
      // for example, "layout/activity_home_1" throws. No case falls through, since each one either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCANDIDATEINFORMATION: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw below.
          if ("layout/activity_candidate_information_0".equals(tag)) {
            return new ActivityCandidateInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_candidate_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
          if ("layout/activity_change_mobile_number_0".equals(tag)) {
            return new ActivityChangeMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDETAILS: {
          if ("layout/activity_class_details_0".equals(tag)) {
            return new ActivityClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATIONINQUIRY: {
          if ("layout/activity_examination_inquiry_0".equals(tag)) {
            return new ActivityExaminationInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATIONREGISTRATION: {
          if ("layout/activity_examination_registration_0".equals(tag)) {
            return new ActivityExaminationRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATIONTOPICS: {
          if ("layout/activity_examination_topics_0".equals(tag)) {
            return new ActivityExaminationTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLININFORMATION: {
          if ("layout/activity_fill_in_information_0".equals(tag)) {
            return new ActivityFillInInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_in_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELOGIN: {
          if ("layout/activity_message_login_0".equals(tag)) {
            return new ActivityMessageLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTPURCHASEDCLASSDETAILS: {
          if ("layout/activity_not_purchased_class_details_0".equals(tag)) {
            return new ActivityNotPurchasedClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_purchased_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAILS: {
          if ("layout/activity_personal_details_0".equals(tag)) {
            return new ActivityPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAILS: {
          if ("layout/activity_question_details_0".equals(tag)) {
            return new ActivityQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETTINGPASSWORD: {
          if ("layout/activity_resetting_password_0".equals(tag)) {
            return new ActivityResettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUREPASSWORD: {
          if ("layout/activity_sure_password_0".equals(tag)) {
            return new ActivitySurePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sure_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCURRENTMOBILENUMBER: {
          if ("layout/activity_verify_current_mobile_number_0".equals(tag)) {
            return new ActivityVerifyCurrentMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_current_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYHABOUTUS: {
          if ("layout/activity_yhabout_us_0".equals(tag)) {
            return new ActivityYhaboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yhabout_us is invalid. Received: " + tag);
        }
        // Fragment layouts pass through the same tag check as activity layouts; nothing in this
        // method treats the two kinds differently.
        case  LAYOUT_FRAGMENTALLEXAMS: {
          if ("layout/fragment_all_exams_0".equals(tag)) {
            return new FragmentAllExamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_exams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMINATION: {
          if ("layout/fragment_examination_0".equals(tag)) {
            return new FragmentExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIESHAO: {
          if ("layout/fragment_jieshao_0".equals(tag)) {
            return new FragmentJieshaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jieshao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULU: {
          if ("layout/fragment_mulu_0".equals(tag)) {
            return new FragmentMuluBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mulu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEXAM: {
          if ("layout/fragment_my_exam_0".equals(tag)) {
            return new FragmentMyExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDY: {
          if ("layout/fragment_my_study_0".equals(tag)) {
            return new FragmentMyStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTPURCHASEDJIESHAO: {
          if ("layout/fragment_not_purchased_jie_shao_0".equals(tag)) {
            return new FragmentNotPurchasedJieShaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_purchased_jie_shao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTPURCHASEDMULU: {
          if ("layout/fragment_not_purchased_mu_lu_0".equals(tag)) {
            return new FragmentNotPurchasedMuLuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_purchased_mu_lu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHIBO: {
          if ("layout/fragment_zhibo_0".equals(tag)) {
            return new FragmentZhiboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhibo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADINGERROR: {
          if ("layout/include_loading_error_0".equals(tag)) {
            return new IncludeLoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_error is invalid. Received: " + tag);
        }
        // Last case. A listed number with no case would pass the tag check, leave the switch and
        // reach the null return.
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Array variant, for layouts inflated as several root views; it inspects only views[0]. None of
   * the thirty layouts has a case here, so after the checks it returns null for every one of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout the first view must still carry a tag; a missing tag throws just as it
      // does in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag string such as "layout/login_0" to R.layout.login through InnerLayoutIdLookup;
   * a null tag and a tag not in the map both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so that a null tag gives 0 without loading or consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block. The null test on
    // the next line turns an absent key into 0 instead of a NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR id to its name. The table holds only 0 mapped to "_all", so SparseArray.get
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns a new one-element list naming the androidx base-adapters mapper as the only
   * dependency; each call builds a fresh list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because this class has the same simple name as the library mapper it
    // depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time the class is used, which is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      // The single entry, matching the capacity of 1 given above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized on the first getLayoutId call. Its keys are the
   * same thirty strings that getDataBinder's switch compares against, and its values are the
   * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP. A tag turned into an id here therefore
   * resolves to the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);
    static {
      // Keys carry the "layout/" prefix and the "_0" suffix; a tag that differs in either part,
      // such as "activity_home_0", is not found and maps to 0.
      sKeys.put("layout/activity_candidate_information_0", R.layout.activity_candidate_information);
      sKeys.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
      sKeys.put("layout/activity_class_details_0", R.layout.activity_class_details);
      sKeys.put("layout/activity_examination_inquiry_0", R.layout.activity_examination_inquiry);
      sKeys.put("layout/activity_examination_registration_0", R.layout.activity_examination_registration);
      sKeys.put("layout/activity_examination_topics_0", R.layout.activity_examination_topics);
      sKeys.put("layout/activity_fill_in_information_0", R.layout.activity_fill_in_information);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_message_login_0", R.layout.activity_message_login);
      sKeys.put("layout/activity_not_purchased_class_details_0", R.layout.activity_not_purchased_class_details);
      sKeys.put("layout/activity_personal_details_0", R.layout.activity_personal_details);
      sKeys.put("layout/activity_question_details_0", R.layout.activity_question_details);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_resetting_password_0", R.layout.activity_resetting_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sure_password_0", R.layout.activity_sure_password);
      sKeys.put("layout/activity_verify_current_mobile_number_0", R.layout.activity_verify_current_mobile_number);
      sKeys.put("layout/activity_yhabout_us_0", R.layout.activity_yhabout_us);
      sKeys.put("layout/fragment_all_exams_0", R.layout.fragment_all_exams);
      sKeys.put("layout/fragment_examination_0", R.layout.fragment_examination);
      sKeys.put("layout/fragment_jieshao_0", R.layout.fragment_jieshao);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mulu_0", R.layout.fragment_mulu);
      sKeys.put("layout/fragment_my_exam_0", R.layout.fragment_my_exam);
      sKeys.put("layout/fragment_my_study_0", R.layout.fragment_my_study);
      sKeys.put("layout/fragment_not_purchased_jie_shao_0", R.layout.fragment_not_purchased_jie_shao);
      sKeys.put("layout/fragment_not_purchased_mu_lu_0", R.layout.fragment_not_purchased_mu_lu);
      sKeys.put("layout/fragment_zhibo_0", R.layout.fragment_zhibo);
      sKeys.put("layout/include_loading_error_0", R.layout.include_loading_error);
      sKeys.put("layout/login_0", R.layout.login);
    }
  }
}
