/*
 * Holds the views of the dialog_date_picker_layout layout: a LinearLayout root with a CalendarView
 * and six TextViews (clear, closeTv, create, edit, ensure, todayDate). Callers obtain an instance
 * from inflate or bind. Both run the same seven lookups in bind and fail before construction if
 * any view is absent, so every public field is non-null once a binding exists.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.othershe.calendarview.weiget.CalendarView;

public final class DialogDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CalendarView from the com.othershe.calendarview library, not the platform
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView todayDate;

  private DialogDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView clear, @NonNull TextView closeTv,
      @NonNull TextView create, @NonNull TextView edit, @NonNull TextView ensure,
      @NonNull TextView todayDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clear = clear;
    this.closeTv = closeTv;
    this.create = create;
    this.edit = edit;
    this.ensure = ensure;
    this.todayDate = todayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and the parent, when given, only provides layout params;
    // attaching happens below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.calendarView;
      missingName = "calendarView";
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clear;
      missingName = "clear";
      TextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      // Resource ID close_tv maps to the field closeTv, the name used if this lookup fails.
      id = R.id.close_tv;
      missingName = "closeTv";
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.create;
      missingName = "create";
      TextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.edit;
      missingName = "edit";
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ensure;
      missingName = "ensure";
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.today_date;
      missingName = "todayDate";
      TextView todayDate = rootView.findViewById(id);
      if (todayDate == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; a root other than LinearLayout makes the cast
      // throw ClassCastException.
      return new DialogDatePickerLayoutBinding((LinearLayout) rootView, calendarView, clear,
          closeTv, create, edit, ensure, todayDate);
    }
    // For instance, a layout with calendarView, clear and closeTv but no create view ends here
    // with a message naming create.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
