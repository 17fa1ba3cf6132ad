/*
 * Compound search box that inflates a layout holding an edit field plus clear and search buttons,
 * adds it as a child, and restyles those inner views from custom XML attributes. Construction runs
 * in a fixed order: built-in defaults, then attribute overrides, then inflation and styling.
 * Attributes therefore win over defaults, and the inflated layout's sizes fill in only what
 * attributes left at zero. An internal text watcher swaps the two buttons so the clear button
 * shows only while text is present. Callers read, clear or watch the text through the public
 * methods, which all go to the inner edit field.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.eldalin.kds.R;
import com.eldalin.kds.util.StringMatchUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class SearchEditText extends RelativeLayout {

    /**
     * Target size of the edit field in pixels; zero means no attribute set it, and initViews then
     * copies the inflated layout's own size.
     */
    int editWidth, editHeight;
    Button clearButton, searchButton;
    int textColor;
    int editBackgroundRes;
    int searchButtonBackground;
    int clearButtonBackground;
    int hintColor;
    EditText editText;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: readAttributes overwrites the fields set by initDefaults, and initViews needs
     * the final sizes and colours before it calls applyStyles.
     */
    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        readAttributes(context, attrs, defStyleAttr);
        initViews(context);
        final StringMatchUtil stringMatchUtil=new StringMatchUtil();
    }

    private void initDefaults() {
        textColor = Color.GREEN;
        editBackgroundRes = R.drawable.shape_border_edittext;
        searchButtonBackground = R.drawable.button_search;
        clearButtonBackground = R.drawable.button_search_clear;
        hintColor = Color.BLACK;
    }

    /**
     * Pushes the stored size, colours and backgrounds onto the inner views, so it can only run
     * once initViews has found them.
     */
    private void applyStyles() {
        editText.getLayoutParams().height =  editHeight;
        editText.getLayoutParams().width = editWidth;
        editText.setBackgroundResource(editBackgroundRes);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        searchButton.setBackgroundResource(searchButtonBackground);
        clearButton.setBackgroundResource(clearButtonBackground);
    }
    /**
     * Re-applies the stored styles each time this container gains or loses focus.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        applyStyles();
    }

    /**
     *        读取布局文件中设置的自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SearchEditText, defStyle, 0);//defStyle为默认样式属性
        final int N = ta.getIndexCount();//已设置值的属性个数
        // Only attributes given a value in the layout are visited, so any missing attribute keeps
        // its value from initDefaults, or zero for the two sizes.
        for (int i = 0; i < N; i++) {
            int attr = ta.getIndex(i);
            // The cases compare against positions within the R.styleable.SearchEditText array, as
            // returned by getIndex.
            switch (attr) {
                case 5://布局文件控件高度
                    // The fallback converts 16 in pixel units, which applyDimension returns
                    // unchanged, so a height that can't be read as a dimension becomes 16 pixels.
                    editHeight = ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 6://布局文件控件宽度
                    editWidth = ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 3://布局文件控件文本颜色
                    textColor = ta.getColor(attr, Color.GREEN);
                    break;
                case 2://布局文件控件背景
                    editBackgroundRes = ta.getResourceId(attr, R.drawable.shape_border_edittext);
                    break;
                case 4://布局文件控件提示文本颜色
                    hintColor = ta.getColor(attr, Color.BLACK);
                    break;
                case 1://布局文件搜索按钮背景
                    searchButtonBackground = ta.getResourceId(attr, R.drawable.button_search);
                    break;
                case 0://布局文件清除按钮背景
                    clearButtonBackground =ta.getResourceId(attr,R.drawable.button_search_clear);
                    break;

            }
        }
        ta.recycle();//最后，在结束使用TypedArray时，需要调用recycle()方法释放这些对象，以便能够重新使用。
    }

    private void initViews(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the edit field's layout params come from its place inside
        // this inflated tree, not from this container.
        View myView = mInflater.inflate(R.layout.serach_edittext, null);
        clearButton = (Button) myView.findViewById(R.id.search_ic_clear);
        searchButton = (Button) myView.findViewById(R.id.search_ic_search);
        editText = (EditText) myView.findViewById(R.id.et_search);
        // A size of exactly zero, whether set or not, falls back to the layout's value; e.g. width
        // 0 with a layout width of 200 leaves editWidth at 200.
        if (editWidth == 0) editWidth = editText.getLayoutParams().width;
        if (editHeight == 0) editHeight = editText.getLayoutParams().height;
        applyStyles();
        SupportMultipleScreensUtil.scaleView(myView);
        this.addView(myView);
        bindListeners();
    }

    private void bindListeners() {
        clearButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Handles only the clear button: emptying the text fires the text watcher, which hides the
     * clear button and shows the search button again.
     */
    OnClickListener clickListener= new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.search_ic_clear:
                    editText.setText("");
                    break;
            }
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, including the setText calls made by clearText and the clear
            // button.
            setBtnVisibleByInputsLength(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void setBtnVisibleByInputsLength(CharSequence s) {
        // Exactly one button is visible after each call: empty text, e.g. right after clearing,
        // shows search and hides clear; any character, e.g. "a", does the reverse.
        boolean isempty = s.toString().length()==0;
        if (isempty) {
            clearButton.setVisibility(GONE);
            searchButton.setVisibility(VISIBLE);
        } else {
            clearButton.setVisibility(VISIBLE);
            searchButton.setVisibility(GONE);
        }
    }

    /**
     * Adds the given watcher next to the internal one, which stays registered, so the button swap
     * keeps working.
     */
    public void addSearchTextWatcher(TextWatcher searchTextChangedWatcher){
        editText.addTextChangedListener(searchTextChangedWatcher);
    }
    public String getText(){
        return editText.getText().toString();
    }
    public void clearText(){
        editText.setText("");
    }

}
