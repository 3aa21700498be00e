/*
 * Inflates R.layout.fragment_near_by and keeps typed references to five child views under a
 * LinearLayout root. The views include a Banner and a MagicIndicator next to a ViewPager. The
 * inflate overloads load the layout, attach it if asked, and call bind. bind resolves each view by
 * id in field order and throws on the first one missing, so an instance always holds all five.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNearByBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final Banner banner;

    @NonNull
    public final MagicIndicator tablayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final ViewPager viewpager;

    private FragmentNearByBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
            @NonNull Banner banner, @NonNull MagicIndicator tablayout, @NonNull TextView tvCity,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.add = add;
        this.banner = banner;
        this.tablayout = tablayout;
        this.tvCity = tvCity;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by hand below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_near_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearByBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // missingId names the view about to be looked up, so an early break reports it. For
        // example, if add and banner are found but R.id.tablayout is not, the message ends in
        // tablayout.
        missingId: {
            missingId = "add";
            // The id comes from com.umeng.sdk.R rather than the app's R. The view must carry that
            // id value in this layout for the lookup to succeed.
            ImageView add = rootView.findViewById(com.umeng.sdk.R.id.add);
            if (add == null) {
                break missingId;
            }

            missingId = "banner";
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            missingId = "tablayout";
            MagicIndicator tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                break missingId;
            }

            missingId = "tvCity";
            TextView tvCity = rootView.findViewById(R.id.tvCity);
            if (tvCity == null) {
                break missingId;
            }

            missingId = "viewpager";
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view; the cast throws ClassCastException
            // unless the root is a LinearLayout.
            return new FragmentNearByBinding((LinearLayout) rootView, add, banner, tablayout, tvCity,
                    viewpager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
