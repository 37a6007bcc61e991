// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
