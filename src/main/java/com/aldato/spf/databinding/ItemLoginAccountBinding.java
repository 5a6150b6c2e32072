/*
 * Binds the item_login_account row: a LinearLayout root with an AppCompatTextView and a plain
 * View. The static inflate methods build the row and pass it to bind. bind finds both children and
 * returns a binding whose fields point into that same view tree. getRoot hands back the row
 * itself.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 登录界面：选择登录帐号清单。
 */
public final class ItemLoginAccountBinding implements ViewBinding {
    /**
     * The same View object that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvHistoryAccount;

    @NonNull
    public final View viewLine;

    private ItemLoginAccountBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatTextView tvHistoryAccount, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvHistoryAccount = tvHistoryAccount;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not turned into params, because no
        // container exists to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. If attachToParent is true, the row is added to parent afterwards,
        // which then must not be null.
        View root = inflater.inflate(R.layout.item_login_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // If tv_history_account is absent, the method stops here and reports it, even when
            // view_line is absent too.
            id = R.id.tv_history_account;
            AppCompatTextView tvHistoryAccount = (AppCompatTextView) rootView.findViewById(id);
            if (tvHistoryAccount == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast is applied, so a View of any subclass is accepted for view_line.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Both children were found, so every field of the new binding is non-null.
            return new ItemLoginAccountBinding((LinearLayout) rootView, tvHistoryAccount, viewLine);
        }
        // Only the first missing id is named; later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
