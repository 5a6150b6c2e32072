/*
 * Builds one labelled form row from XML attributes. The constructor reads the MineInputEditTextAll
 * styleable into fields, then initView inflates layout_ed_or_tv_all into this layout and
 * configures the edit box from those fields: its length or numeric filter, its key listener and a
 * watcher that strips leading zeros. Last, setViewType shows the edit box, a plain text view or a
 * spinner. Callers reach the inner widgets through the getters, check required input with
 * isEdEmpty and grey the row out with setUnableClick. The inner EditInputFilter limits numbers by
 * testing each proposed edit against a cap on the whole value and a count of fraction digits.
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

public class CusEdAllView extends LinearLayout {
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
     * Marks a numeric attribute as absent; the checks in this class compare against the literal
     * -1.
     */
    private static final int delfaultNum = -1;
    /**
     * Values of the flag_number attribute: 1 gives a phone keypad and 2 a number keypad; any other
     * value keeps the layout's input type.
     */
    private static final int PHONE = 1;
    private static final int NUMBER = 2;
    /**
     * Values 3 to 5 choose the widget that setViewType shows; 3 is the default when text_type is
     * absent.
     */
    private static final int EDTEXT = 3;
    private static final int TEXTVIEW = 4;
    private static final int SPINNER = 5;
    /**
     * Values of the input_type attribute: 6 installs the digits-only key listener and 7 the
     * decimal one.
     */
    private static final int INTEGER = 6;
    private static final int DECIMAL = 7;
    /**
     * Maximum number of characters; only a positive value adds a length filter.
     */
    private int ed_length;
    private int flagNumber;
    private int ed_type;
    /**
     * Digits allowed after the point, or -1 for no limit.
     */
    private int decimal_length;
    /**
     * Digits allowed before the point, or -1; EditInputFilter turns it into a cap of 10^n.
     */
    private int integer_length;
    /**
     * When true the edit box is 100dp wide, otherwise 200dp.
     */
    private boolean ed_bg_show;
    private int ed_inputType;
    private boolean img_right_res;
    /**
     * Text for the right-hand label; when it is non-empty it replaces the icon, and the edit box
     * keeps its size from the layout.
     */
    private String tv_right_visible;

    /**
     * Sets no context and inflates no children, so every other method needs one of the attribute
     * constructors.
     */
    public CusEdAllView(Context context) {
        super(context);
    }


    public CusEdAllView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Every absent integer attribute reads as -1, except text_type, which falls back to
        // EDTEXT. recycle returns the array to the framework for reuse, so no reads may follow it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineInputEditTextAll, defStyle, 0);
        tvStr = array.getString(R.styleable.MineInputEditTextAll_met_l_tv_str);
        hintStr = array.getString(R.styleable.MineInputEditTextAll_met_e_hint);
        imgVisible = array.getBoolean(R.styleable.MineInputEditTextAll_met_g_img_visible, true);
        flagNumber = array.getInteger(R.styleable.MineInputEditTextAll_met_h_flag_number, -1);
        ed_length = array.getInteger(R.styleable.MineInputEditTextAll_met_d_ed_length, -1);
        ed_type = array.getInteger(R.styleable.MineInputEditTextAll_met_j_text_type, EDTEXT);
        integer_length = array.getInteger(R.styleable.MineInputEditTextAll_met_i_integer_length, -1);
        decimal_length = array.getInteger(R.styleable.MineInputEditTextAll_met_a_decimal_length, -1);
        ed_inputType = array.getInteger(R.styleable.MineInputEditTextAll_met_c_input_type, -1);
        img_right_res = array.getBoolean(R.styleable.MineInputEditTextAll_met_f_img_right_res, false);
        tv_right_visible = array.getString(R.styleable.MineInputEditTextAll_met_k_tv_right_visible);
        ed_bg_show = array.getBoolean(R.styleable.MineInputEditTextAll_met_b_ed_bg_show, true);
        array.recycle();
        // initView reads all of the fields above, so it must run last.
        initView();
    }


    /**
     * Passes 0, so no default style attribute is looked up.
     */
    public CusEdAllView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the children are added to this layout and the returned root is
        // this view itself, which setUnableClick relies on.
        view = layoutInflater.inflate(R.layout.layout_ed_or_tv_all, this, true);
        TextView tv_mine = (TextView) view.findViewById(R.id.tv_mine);
        ed_mine = (AppCompatEditText) view.findViewById(R.id.ed_mine);
        tv_mine_in = (AppCompatTextView) view.findViewById(R.id.tv_mine_in);
        sp_mine = (Spinner) view.findViewById(R.id.sp_mine);
        img_mine = (AppCompatImageView) view.findViewById(R.id.img_mine);
        tv_right = (AppCompatTextView) view.findViewById(R.id.tv_right);
        tv_mine.setText(tvStr);
        // Zero or the -1 default adds no limit; a numeric filter set further down replaces this
        // array.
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
        // This runs after the input type lines, so when both attributes are set the key listener
        // decides which characters are accepted.
        if (ed_inputType == INTEGER) {
            setEditInputInteger();
        } else if (ed_inputType == DECIMAL) {
            setEditInputDecimal();
        }
        // The watcher is added only when a numeric limit is set.
        if (integer_length != -1 || decimal_length != -1) {
            ed_mine.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int cursorLocation = ed_mine.getSelectionStart();
                    // Text of one character or none, including a single 0, is left alone; this
                    // also keeps substring(1, 2) below in range.
                    if (ed_mine.getText().toString().length() <= 1) {
                        return;
                    }
                    // Drops a leading zero unless a point follows it: 05 becomes 5 and the cursor
                    // moves back one, while 0.5 stays. setText fires this watcher again, so 007
                    // shrinks to 7 over two passes.
                    if (ed_mine.getText().toString().substring(0, 1).equals("0") && !ed_mine.getText().toString().substring(1, 2).equals(".")) {
                        String s1 = ed_mine.getText().toString();
                        ed_mine.setText(s1.substring(1, s1.length()));
                        // The cursor is clamped to 0..length because the shortened text may put
                        // the old position past the end.
                        ed_mine.setSelection(Math.min(Math.max(cursorLocation - 1, 0), ed_mine.length()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // Replaces every filter set earlier, the length filter included. With only an integer
        // limit the fraction length is 0, so a point can still be typed but no digit after it.
        if (integer_length != -1 && decimal_length == -1) {
            ed_mine.setFilters(new InputFilter[]{new EditInputFilter(integer_length, 0)});
        } else if (integer_length == -1 && decimal_length != -1) {
            // Passing -1 as integerL gives a cap of (int) 0.1 = 0, so only the fraction length is
            // checked.
            ed_mine.setFilters(new InputFilter[]{new EditInputFilter(integer_length, decimal_length)});
        } else if (integer_length != -1 && decimal_length != -1) {
            ed_mine.setFilters(new InputFilter[]{new EditInputFilter(integer_length, decimal_length)});
        }
        if (img_right_res) {
            img_mine.setImageResource(R.drawable.ic_arrow_down);
        }

        // The right-hand text hides the icon. A label of three or more characters drops to size
        // 10, which setTextSize reads as sp.
        if (!TextUtils.isEmpty(tv_right_visible)) {
            img_mine.setVisibility(GONE);
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(tv_right_visible);
            if (tv_right_visible.length() > 2) {
                tv_right.setTextSize(10);
            }
        }

        // Runs last, so its visibility choices override the icon visibility set above.
        setViewType(ed_type);
    }

    /**
     * Hides all four widgets, then shows the ones for the given type; an unknown type leaves all
     * of them hidden. The icon stays hidden for the edit box, shows for the text view only when
     * imgVisible, and always shows for the spinner. Each EDTEXT call installs the listeners again,
     * replacing the earlier ones.
     */
    public void setViewType(int viewType) {
        sp_mine.setVisibility(GONE);
        ed_mine.setVisibility(GONE);
        img_mine.setVisibility(GONE);
        tv_mine_in.setVisibility(GONE);
        switch (viewType) {
            case EDTEXT:
                ed_mine.setVisibility(View.VISIBLE);
                // Size is in dp: 100 wide with the background shown and 200 without, 30 high, with
                // a 40 right margin. A right-hand label keeps the layout's own size.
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
                // Any input_type value, not only 6 or 7, switches the keyboard's action button to
                // Next.
                if (ed_inputType != -1) {
                    ed_mine.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                ed_mine.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // On Next the keyboard is shown again for this field. Returning false
                        // leaves the action unconsumed, so the platform's default Next handling
                        // still runs.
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
                            // Puts the cursor after the existing text each time the field gains
                            // focus.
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
     * Returns true when the edit box is empty. Before returning, it shows a toast of the label
     * plus 不能为空 (cannot be empty), focuses the box and writes the same message as a coral hint
     * that stays until the caller changes it. Returns false with no side effects otherwise.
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
     * Returns the inner text view used in TEXTVIEW mode, not the label.
     */
    public TextView getTextView() {
        return tv_mine_in;
    }

    public Spinner getSpinner() {
        return sp_mine;
    }

    /**
     * 限制只能输入整数
     */
    public void setEditInputInteger() {
        // Accepts only 0 to 9, so no sign, point or separator can be typed; getInputType reports
        // the number class to the keyboard.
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
        // The arguments mean no sign and a decimal point allowed, so digits and a point can be
        // typed.
        DigitsKeyListener numericOnlyListener = new DigitsKeyListener(false, true);
        ed_mine.setKeyListener(numericOnlyListener);
    }

    /**
     * 设置控件是否显示点击
     *
     * @param b true 时文字置灰并隐藏图标，false 时恢复正常显示
     */
    public void setUnableClick(boolean b) {
        // view is this layout, so the whole row's clickability flips. INVISIBLE keeps the icon's
        // space, so the row does not shift.
        view.setClickable(!b);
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
     * Only stores the value; initView built the filter at construction and reads none of these
     * fields afterwards.
     */
    public void setDecimal_length(int decimal_length) {
        this.decimal_length = decimal_length;
    }

    public void setInteger_length(int integer_length) {
        this.integer_length = integer_length;
    }

    /**
     * integerL caps the value below 10^integerL; for example, 3 gives 1000, so 999.99 passes and
     * 1000 is refused. A negative integerL sets no cap. decimalL caps the digits after the point.
     */
    public class EditInputFilter implements InputFilter {
        /**
         * 10^integerL as an int; a negative integerL makes it 0, which turns the cap off.
         */
        private int integerValue;//整数部分的最大值
        private int decimalLenth;//小数部分的最大长度
        /**
         * Matches digits only, the empty string included.
         */
        public Pattern p = Pattern.compile("[0-9]*");

        public EditInputFilter(int integerL, int decimalL) {
            integerValue = (int) Math.pow(10, integerL);
            this.decimalLenth = decimalL;
        }

        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            String oldtext = dest.toString();
            // Deletions arrive with an empty src; returning null tells the framework to apply the
            // change unaltered.
            if ("".equals(src.toString())) {//删除等操作
                return null;
            }
            Matcher m = p.matcher(src);
            // Once the text holds a point, only digits may be inserted. Before that, digits with
            // at most one point, such as 3.5 or a lone point, are allowed. Returning an empty
            // string drops the insertion.
            if (oldtext.contains(".")) {
                if (!m.matches()) {
                    return "";
                }

            } else {
                if (!m.matches() && !src.toString().matches("[0-9]*\\.[0-9]*")) {
                    return "";
                }
            }
            // Builds the text as it would read after the edit and compares its value with the cap.
            // With cap 1000, typing 0 after 100 gives 1000, which is refused by returning the
            // replaced span, empty for an insertion. A lone point is skipped, since a bare point
            // cannot be parsed.
            if (!src.toString().equals("") && !src.toString().equals(".")) {
                double dold = Double.parseDouble(oldtext.substring(0, dstart) + src.toString() + oldtext.substring(dend, dest.length()));
                if (integerValue > 0 && dold >= integerValue) {
                    return dest.subSequence(dstart, dend);
                }
            }
            // len counts positions from the point to the end of the edit. With decimalL 2 and text
            // 3.14, typing at the end gives dend 4, index 1 and len 3, so the digit is refused.
            if (oldtext.contains(".")) {
                int index = oldtext.indexOf(".");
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
