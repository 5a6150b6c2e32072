/*
 * Builds one labelled form row from the MineInputEditText attributes. The constructor copies the
 * attributes into fields, and initView inflates mine_ed_ll into this layout, then sets up the edit
 * box from those fields: a length filter or numeric filter, a key listener and a watcher that
 * removes leading zeros. Finally setViewType chooses whether the edit box, a plain text view or a
 * spinner is shown. Callers work with the inner widgets through the getters, validate required
 * input with isEdEmpty and disable the row with setUnableClick. Numeric limits come from the inner
 * EditInputFilter, which checks each proposed edit against a value cap and a fraction length.
 */
package com.aldato.spf.widget.cus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CusEdView extends LinearLayout {
    private Context context;
    private AppCompatEditText ed_mine;
    private AppCompatTextView tv_mine_in;
    private AppCompatImageView img_mine;
    private AppCompatTextView tv_right;
    private Spinner sp_mine;
    private View view;
    private boolean imgVisible = true;
    private String tvStr = "";
    private String hintStr = "";
    /**
     * The "not set" default for the numeric attributes read in the constructor.
     */
    private static final int delfaultNum = -1;
    /**
     * flag_number values: 1 selects a phone keypad and 2 a number keypad; other values leave the
     * layout's input type.
     */
    private static final int PHONE = 1;
    private static final int NUMBER = 2;
    /**
     * text_type values 3 to 5 choose the visible widget; 3 applies when the attribute is missing.
     */
    private static final int EDTEXT = 3;
    private static final int TEXTVIEW = 4;
    private static final int SPINNER = 5;
    /**
     * input_type values: 6 installs the digits-only key listener and 7 the decimal one.
     */
    private static final int INTEGER = 6;
    private static final int DECIMAL = 7;
    /**
     * Character limit; it applies only when positive.
     */
    private int ed_length;
    private int flagNumber;
    /**
     * The widget choice passed to setViewType at the end of initView.
     */
    private int text_type;
    /**
     * Digits allowed after the decimal point, or -1 for no limit.
     */
    private int decimal_length;
    /**
     * Digits allowed before the decimal point, or -1; EditInputFilter derives a cap of 10^n from
     * it.
     */
    private int integer_length;
    /**
     * True gives a 100dp edit box and false gives 200dp.
     */
    private boolean ed_bg_show;
    private int ed_inputType;
    private boolean img_right_res;
    /**
     * Right-hand label text; when non-empty it takes the icon's place and stops setViewType from
     * resizing the edit box.
     */
    private String tv_right_visible;

    /**
     * Leaves context unset and inflates nothing, so the other methods need one of the attribute
     * constructors.
     */
    public CusEdView(Context context) {
        super(context);
    }


    public CusEdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Missing integer attributes become delfaultNum, except text_type, which becomes EDTEXT.
        // The array is recycled right after the last read, since no reads are allowed after
        // recycle.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.MineInputEditText, defStyle, 0);
        tvStr = array.getString(R.styleable.MineInputEditText_met_l_tv_str);
        hintStr = array.getString(R.styleable.MineInputEditText_met_e_hint);
        imgVisible = array.getBoolean(R.styleable.MineInputEditText_met_g_img_visible, true);
        flagNumber = array.getInteger(R.styleable.MineInputEditText_met_h_flag_number, delfaultNum);
        ed_length = array.getInteger(R.styleable.MineInputEditText_met_d_ed_length, delfaultNum);
        text_type = array.getInteger(R.styleable.MineInputEditText_met_j_text_type, EDTEXT);
        integer_length = array.getInteger(R.styleable.MineInputEditText_met_i_integer_length, delfaultNum);
        decimal_length = array.getInteger(R.styleable.MineInputEditText_met_a_decimal_length, delfaultNum);
        ed_inputType = array.getInteger(R.styleable.MineInputEditText_met_c_input_type, -1);
        img_right_res = array.getBoolean(R.styleable.MineInputEditText_met_f_img_right_res, false);
        tv_right_visible = array.getString(R.styleable.MineInputEditText_met_k_tv_right_visible);
        ed_bg_show = array.getBoolean(R.styleable.MineInputEditText_met_b_ed_bg_show, true);
        array.recycle();
        // initView depends on every field read above, so it comes last.
        initView();
    }


    /**
     * A defStyle of 0 means no default style attribute is consulted.
     */
    public CusEdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true adds the children to this layout and returns this view, so view and
        // this are the same object.
        view = layoutInflater.inflate(R.layout.mine_ed_ll, this, true);
        TextView tv_mine = view.findViewById(R.id.tv_mine);
        ed_mine = view.findViewById(R.id.ed_mine);
        tv_mine_in = view.findViewById(R.id.tv_mine_in);
        sp_mine = view.findViewById(R.id.sp_mine);
        img_mine = view.findViewById(R.id.img_mine);
        tv_right = view.findViewById(R.id.tv_right);
        tv_mine.setText(tvStr);
        // Zero or a missing value sets no limit, and a numeric filter set below overrides this
        // one.
        if (ed_length > 0) {
            ed_mine.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ed_length)});
        }

        if (!imgVisible) {
            img_mine.setVisibility(View.GONE);
        }

        if (flagNumber == PHONE) {
            ed_mine.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (flagNumber == NUMBER) {
            ed_mine.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // This comes after the input type lines, so when both are set the key listener governs
        // which characters can be typed.
        if (ed_inputType == INTEGER) {
            setEditInputInteger();
        } else if (ed_inputType == DECIMAL) {
            setEditInputDecimal();
        }
        // The zero-stripping watcher is attached only when a numeric limit exists.
        if (integer_length != -1 || decimal_length != -1) {
            ed_mine.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int cursorLocation = ed_mine.getSelectionStart();
                    // Text of one character, such as a single 0, is left alone, which also keeps
                    // substring(1, 2) in range.
                    if (ed_mine.getText().toString().length() > 1) {
                        if (ed_mine.getText().toString().substring(0, 1).equals("0")) {
                            // A leading zero is removed unless a point follows: 08 becomes 8 and
                            // 0.8 stays. setText re-enters this watcher, so 0008 reaches 8 after
                            // three passes.
                            if (!ed_mine.getText().toString().substring(1, 2).equals(".")) {
                                String s1 = ed_mine.getText().toString();
                                ed_mine.setText(s1.substring(1, s1.length()));
                                // Moves the cursor back one to follow the removed character,
                                // clamped so it cannot pass either end.
                                ed_mine.setSelection(Math.min(Math.max(cursorLocation - 1, 0), ed_mine.length()));
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // Replaces all existing filters, including the length filter. With only a decimal limit,
        // the value has no cap.
        if (integer_length != -1 && decimal_length == -1) {
            // A fraction length of 0 still lets a point be typed, but any digit after it is
            // refused.
            ed_mine.setFilters(new InputFilter[]{new EditInputFilter(integer_length, 0)});
        } else if (integer_length == -1 && decimal_length != -1) {
            // integerL of -1 gives a cap of (int) 0.1 = 0, which disables the value check.
            ed_mine.setFilters(new InputFilter[]{new EditInputFilter(integer_length, decimal_length)});
        } else if (integer_length != -1 && decimal_length != -1) {
            ed_mine.setFilters(new InputFilter[]{new EditInputFilter(integer_length, decimal_length)});
        }
        if (img_right_res) {
            img_mine.setImageResource(R.drawable.ic_arrow_down);
        }

        // The right-hand text takes the icon's place; labels longer than two characters are set to
        // size 10, read as sp.
        if (!TextUtils.isEmpty(tv_right_visible)) {
            img_mine.setVisibility(GONE);
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(tv_right_visible);
            if (tv_right_visible.length() > 2) {
                tv_right.setTextSize(10);
            }
        }

        // Runs after the icon settings above, so its own visibility choices win.
        setViewType(text_type);
    }

    /**
     * Every widget is hidden first, then the ones for the given type are shown; any other value
     * leaves all of them hidden. The icon shows for the text view only when imgVisible, always for
     * the spinner, and never for the edit box. Calling it again with EDTEXT replaces the listeners
     * installed before.
     */
    public void setViewType(int text_type) {
        sp_mine.setVisibility(GONE);
        ed_mine.setVisibility(GONE);
        img_mine.setVisibility(GONE);
        tv_mine_in.setVisibility(GONE);
        switch (text_type) {
            case EDTEXT:
                ed_mine.setVisibility(View.VISIBLE);
                // Size is in dp: 100 wide with the background and 200 without, 30 high with a 40
                // right margin, applied only without a right-hand label.
                int edWid = 200;
                if (ed_bg_show) {
                    edWid = 100;
                }
                if (TextUtils.isEmpty(tv_right_visible)) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(StringUtil.dp2px(context,
                            edWid), StringUtil.dp2px(context, 30));
                    params.setMargins(0, 0, StringUtil.dp2px(context, 40), 0);
                    ed_mine.setLayoutParams(params);
                }
                ed_mine.setHint(hintStr);
                // Any set input_type, whatever its value, changes the action button to Next.
                if (ed_inputType != -1) {
                    ed_mine.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                ed_mine.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Shows the keyboard again for this field on Next; returning false lets
                        // the platform still carry out its usual Next behaviour.
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(v, 2);
                            }
                        }
                        return false;
                    }
                });
                ed_mine.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Each time the field gains focus, the cursor goes after the current
                            // text.
                            ed_mine.setSelection(ed_mine.getText().length());
                        }
                    }
                });
                break;
            case TEXTVIEW:
                tv_mine_in.setVisibility(View.VISIBLE);
                tv_mine_in.setHint(hintStr);
                if (imgVisible) {
                    img_mine.setVisibility(VISIBLE);
                }
                break;
            case SPINNER:
                sp_mine.setVisibility(View.VISIBLE);
                img_mine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns false and does nothing else when the edit box has text. When it is empty, it shows a
     * toast of the label followed by 不能为空 (cannot be empty), moves focus to the box and sets that
     * message as a coral hint, which later input does not reset, then returns true.
     */
    public boolean isEdEmpty() {
        if (TextUtils.isEmpty(ed_mine.getText().toString())) {
            String s = (tvStr + "不能为空");
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            ed_mine.requestFocus();
            if (TextUtils.isEmpty(ed_mine.getText().toString())) {
                ed_mine.setHintTextColor(Color.rgb(255, 127, 80));
                ed_mine.setHint(s);
            }
            return true;
        }
        return false;
    }

    public EditText getEditText() {
        return ed_mine;
    }

    /**
     * Returns the inner text view shown in TEXTVIEW mode, not the label.
     */
    public TextView getTextView() {
        return tv_mine_in;
    }

    public Spinner getSpinner() {
        return sp_mine;
    }

    /**
     * 限制只能输入整数部分
     */
    public void setEditInputInteger() {
        // Only the ten digits are accepted, so no sign, point or separator can be entered; the
        // keyboard is asked for the number class.
        ed_mine.setKeyListener(new NumberKeyListener() {
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }

            @Override
            public char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }

        });
    }

    /**
     * 限制只能输入小数
     */
    public void setEditInputDecimal() {
        // No sign and a decimal point allowed: the user can type digits and a point.
        DigitsKeyListener numericOnlyListener = new DigitsKeyListener(false, true);
        ed_mine.setKeyListener(numericOnlyListener);
    }

    /**
     * 设置控件是否显示点击
     *
     * @param b true 时文字置灰并隐藏图标，false 时恢复正常显示
     */
    public void setUnableClick(boolean b) {
        // Unclickable and greyed go together: true makes the row unclickable, greys the text and
        // hides the icon while keeping its space.
        view.setClickable(!b);
        // Disabled text turns grey (170, 170, 170) and enabled text black; only the inner text
        // view changes colour, not the label or edit box.
        if (b) {
            if (tv_mine_in != null) {
                tv_mine_in.setTextColor(Color.rgb(170, 170, 170));
            }
            img_mine.setVisibility(View.INVISIBLE);
        } else {
            if (tv_mine_in != null) {
                tv_mine_in.setTextColor(Color.rgb(0, 0, 0));
            }
            img_mine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the value; the filter was already built in initView, and nothing reads this
     * field later.
     */
    public void setDecimal_length(int decimal_length) {
        this.decimal_length = decimal_length;
    }

    /**
     * As with setDecimal_length, changing this after construction does not rebuild the filter.
     */
    public void setInteger_length(int integer_length) {
        this.integer_length = integer_length;
    }

    /**
     * The maximum value is 10^integerL, for example 2 gives 100, so 99 is allowed and 100 is
     * rejected. A negative integerL sets no cap. decimalL is the longest fraction.
     */
    public class EditInputFilter implements InputFilter {
        /**
         * Holds 10^integerL; a negative integerL leaves 0 here, and the value check is skipped.
         */
        private int integerValue;//整数部分的最大值
        private int decimalLenth;//小数部分的最大长度
        /**
         * Matches a run of digits of any length, the empty string included.
         */
        public Pattern p = Pattern.compile("[0-9]*");

        public EditInputFilter(int integerL, int decimalL) {
            integerValue = (int) Math.pow(10, integerL);
            this.decimalLenth = decimalL;
        }

        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            String oldtext = dest.toString();
            // 验证删除等按键
            if ("".equals(src.toString())) {
                // A null return makes the framework apply the deletion as it is.
                return null;
            }
            Matcher m = p.matcher(src);
            // After a point exists only digits may be inserted; before it, digits with one point
            // at most, such as 12.5 or a lone point, pass. An empty return discards the input.
            if (oldtext.contains(".")) {
                if (!m.matches()) {
                    return "";
                }

            } else {
                if (!m.matches() && !src.toString().matches("[0-9]*\\.[0-9]*")) {
                    return "";
                }
            }
            // Parses the text as it would read after the edit and compares it with the cap. With
            // cap 100, typing 9 after 10 gives 109, which is refused by returning the replaced
            // span, empty for an insertion. A lone point is skipped because a bare point does not
            // parse.
            if (!src.toString().equals("") && !src.toString().equals(".")) {
                double dold = Double.parseDouble(oldtext.substring(0, dstart) + src.toString() + oldtext.substring(dend, dest.length()));
                if (integerValue > 0 && dold >= integerValue) {
                    return dest.subSequence(dstart, dend);
                }
            }
            if (oldtext.contains(".")) {
                int index = oldtext.indexOf(".");
                // len counts positions from the point to the end of the edit. With decimalL 1 and
                // text 2.5, typing at the end gives dend 3, index 1 and len 2, so the digit is
                // refused.
                int len = dend - index;
                if (len > decimalLenth) {
                    CharSequence newText = dest.subSequence(dstart, dend);
                    return newText;
                }
            }
            // The typed or pasted text goes in, replacing any selected span.
            return src.subSequence(start, end);
        }
    }
}
