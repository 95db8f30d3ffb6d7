package com.dz.customizes.views.edittexts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.ui.R;
import com.dz.ui.databinding.EditTextAppViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Labelled input field: a label with its required mark, the text, clear and side icons, and an
 * error line. The text is typed in, unless the field picks its value on a tap (a click listener or
 * onClickImageRight is set) or the layout makes it read-only: then it is shown as plain text.
 */
public class EditTextApp extends LinearLayout {
    /*-----------------     Variables     ------------------*/
    private EditTextAppViewBinding binding;
    private boolean editable = true;
    private String error;

    /*-----------------     Callbacks     ------------------*/
    private Function0<Unit> onClear;

    /*----------     Constructors     ------------*/
    public EditTextApp(Context context) {
        super(context);
        initView(context, null);
    }

    public EditTextApp(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditTextApp(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /*------------     Init     --------------*/
    private void initView(Context context, @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = EditTextAppViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextApp);
        setTitle(typedArray.getString(R.styleable.EditTextApp_editTextAppLabel));
        binding.tvRequire.setText("*");
        binding.tvRequire.setVisibility(typedArray.getBoolean(R.styleable.EditTextApp_editTextAppRequire, false) ? VISIBLE : GONE);
        binding.etContent.setHint(typedArray.getString(R.styleable.EditTextApp_editTextAppHint));
        binding.tvContent.setHint(binding.etContent.getHint());
        setIcon(binding.ivIconLeft, typedArray.getDrawable(R.styleable.EditTextApp_editTextAppIconLeft));
        setIcon(binding.ivIconRight, typedArray.getDrawable(R.styleable.EditTextApp_editTextAppIconRight));
        error = typedArray.getString(R.styleable.EditTextApp_editTextAppError);
        boolean readOnly = !typedArray.getBoolean(R.styleable.EditTextApp_editTextAppEditable, true);
        typedArray.recycle();

        binding.tvRightLabel.setVisibility(GONE);
        binding.tvError.setVisibility(GONE);
        binding.ivClear.setVisibility(GONE);
        binding.ivClear.setOnClickListener(v -> {
            setContent("");
            if (onClear != null) onClear.invoke();
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides the error; the clear icon shows while there is text to clear.
                binding.tvError.setVisibility(GONE);
                binding.ivClear.setVisibility(editable && isEnabled() && s.length() > 0 ? VISIBLE : GONE);
            }
        });
        if (readOnly) showAsText();
    }

    private void setIcon(ImageView imageView, @Nullable Drawable icon) {
        imageView.setImageDrawable(icon);
        imageView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    /** Shows the value as plain text, so that a tap reaches this view rather than the keyboard. */
    private void showAsText() {
        editable = false;
        binding.tvContent.setText(binding.etContent.getText());
        binding.etContent.setVisibility(GONE);
        binding.ivClear.setVisibility(GONE);
        binding.tvContent.setVisibility(VISIBLE);
    }

    /*-----------------     Supports     ----------------*/
    public String getContent() {
        return (editable ? binding.etContent.getText() : binding.tvContent.getText()).toString();
    }

    public void setContent(@Nullable String value) {
        binding.etContent.setText(value);
        binding.tvContent.setText(value);
        binding.tvError.setVisibility(GONE);
    }

    public ExtEditText getEdittext() {
        return binding.etContent;
    }

    public void setTitle(@Nullable String title) {
        binding.tvLabel.setText(title);
        binding.tvLabel.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /** True when nothing but blanks is filled in; then the error line tells so. */
    public boolean isEmpty(Context context) {
        boolean empty = getContent().trim().isEmpty();
        binding.tvError.setText(error != null ? error : context.getString(R.string.edit_text_app_required));
        binding.tvError.setVisibility(empty ? VISIBLE : GONE);
        return empty;
    }

    /** The field no longer takes input or taps. */
    public void setDisable() {
        setEnabled(false);
        binding.etContent.setEnabled(false);
        binding.ivIconRight.setEnabled(false);
        binding.ivClear.setVisibility(GONE);
    }

    public void setBackground(@DrawableRes int background) {
        binding.llView.setBackgroundResource(background);
    }

    public void setPaddingView(int padding) {
        binding.llView.setPadding(padding, padding, padding, padding);
    }

    /*-----------------     Callbacks     ------------------*/
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener);
        if (binding != null) showAsText();
    }

    /** A tap on the right icon, or on the field, runs the action. */
    public void onClickImageRight(Function0<Unit> action) {
        binding.ivIconRight.setOnClickListener(v -> action.invoke());
        setOnClickListener(v -> action.invoke());
    }

    /** The keyboard's done key hands the text to the consumer. */
    public void setDoneConsumer(Function1<String, Unit> consumer) {
        binding.etContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etContent.setSingleLine(true);
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            consumer.invoke(getContent());
            return true;
        });
    }

    /** Runs after the clear icon has emptied the field. */
    public void setOnClear(Function0<Unit> onClear) {
        this.onClear = onClear;
    }
}
