package com.eldalin.kds.launcher.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.eldalin.kds.R;
import com.eldalin.kds.launcher.adapter.UserGridAdapter;
import com.eldalin.kds.launcher.adapter.UserGridItem;
import com.eldalin.kds.operates.response.GetAccountInfoResp;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * All accounts of the shop in a grid under letter headers, with a letter bar to jump; picking one
 * hands it to the listener and closes the dialog.
 */
public class AccountSelectDialog extends Dialog {
    private final List<UserGridItem> items = new ArrayList<>();
    private final UserGridAdapter.OnUserChangeListener listener;

    public AccountSelectDialog(Context context, List<GetAccountInfoResp> accounts, GetAccountInfoResp current,
                               UserGridAdapter.OnUserChangeListener listener) {
        super(context, R.style.AlertDialog);
        this.listener = listener;
        if (accounts != null) {
            for (GetAccountInfoResp account : accounts) {
                UserGridItem item = new UserGridItem();
                item.setUserId(account.getId());
                item.setUserName(account.getDisplayName());
                String name = account.getDisplayName() == null ? "" : account.getDisplayName().trim();
                String letter = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
                if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                    letter = "#";
                }
                item.setSortLetters(letter);
                item.setSection(letter.charAt(0));
                item.setSelected(current != null && account == current);
                items.add(item);
            }
        }
        // Headers group equal sections, so the rows go in letter order.
        Collections.sort(items, (a, b) -> a.getSection() - b.getSection());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_layout);
        StickyGridHeadersGridView grid = findViewById(R.id.user_grid);
        UserGridAdapter adapter = new UserGridAdapter(getContext(), items, item -> {
            listener.onUserChanged(item.getUserId(), item.getUserName());
            dismiss();
        });
        grid.setAdapter(adapter);
        SideBar sideBar = findViewById(R.id.sidebar);
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position >= 0) {
                grid.setSelection(position);
            }
        });
    }
}
