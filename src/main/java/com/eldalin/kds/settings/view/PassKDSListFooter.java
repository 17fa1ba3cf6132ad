/*
 * Builds a vertical footer from the view_pass_kds_footer layout and turns taps on its
 * previous-page, next-page and delete buttons into calls on one PlatformListener. The owner sets
 * the listener, may relabel the delete button for the current platform with setPlatformType, and
 * calls unbind when the footer is discarded. Taps made before a listener is set do nothing.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.platform.PlatformListener;

/**
 * Pass KDS list footer view
 */
public class PassKDSListFooter extends LinearLayout {

    @BindView(R.id.btn_pre_page)
    Button mPrePageBtn;
    @BindView(R.id.btn_next_page)
    Button mNextPageBtn;
    @BindView(R.id.btn_del_pass)
    public Button mDelBtn;
    @BindView(R.id.pass_page_layout)
    View pageView;

    private Unbinder unbinder;
    /**
     * Receives every button tap; it stays null until setOnPassKDSListFooterListener is called, and
     * each tap case checks it first.
     */
    private PlatformListener listener;

    public void setOnPassKDSListFooterListener(PlatformListener onPassKDSListFooterListener) {
        listener = onPassKDSListFooterListener;
    }

    public PassKDSListFooter(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated with no parent, so the constructor supplies match-parent width
        // and wrap-content height itself when adding the view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pass_kds_footer, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick({R.id.btn_pre_page, R.id.btn_next_page, R.id.btn_del_pass})
    void click(View view) {
        // Previous page maps to onStart, next page to onStop and delete to onDestroy on the
        // listener.
        switch (view.getId()) {
            case R.id.btn_pre_page:
                if (listener == null) {
                    return;
                }

                listener.onStart();
                break;
            case R.id.btn_next_page:
                if (listener == null) {
                    return;
                }

                listener.onStop();
                break;
            case R.id.btn_del_pass:
                if (listener == null) {
                    return;
                }

                listener.onDestroy();
                break;
            default:
                break;
        }
    }

    public void setPlatformType(PlatformType platformType) {
        switch (platformType) {
            case PASS:
                mDelBtn.setText(R.string.delete_pass_kds);
                break;
            case DROP:
                mDelBtn.setText(R.string.delete_drop_kds);
                break;
            case DINING:
                mDelBtn.setText(R.string.delete_dining_kds);
                break;
            // Any other platform leaves the delete button's current text unchanged.
            default:
                break;
        }
    }

    public void unbind() {
        if (unbinder == null) {
            return;
        }

        unbinder.unbind();
    }
}
