// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.binding.viewadapter.edittext;

import android.databinding.BindingAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.xinqidian.adcommon.binding.command.BindingCommand;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewAdapter {
    // The watcher each EditText got from here, so a rebind replaces it instead of adding one more.
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * Runs textChanged with the new text after each change.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        TextWatcher old = WATCHERS.remove(editText);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        if (textChanged == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChanged.execute(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        WATCHERS.put(editText, watcher);
    }
}
