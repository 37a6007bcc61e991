/*
 * Keeps a playback list row in step with a RecordingBean, a PlayViewModel and a
 * UserInfoObservable, and sends its three click listeners back to the view model. Setters and
 * observable callbacks record each change as a bit in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then snapshots and clears those bits, derives values, and
 * writes only the views whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8 mark the played-time
 * observable, the user info, the item and the view model, 0x20 and 0x40 mark the login and phone
 * fields, and 0x80 marks a full rebind. The static bind and inflate methods end in the
 * constructor, which queues the first full pass.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.PlayBackgroundFactory;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter;
import com.peldevik.dajidian.util.ConvertUtil;
import com.peldevik.dajidian.view.AudioBarGraph;
import com.peldevik.dajidian.viewmodel.PlayViewModel;

public class ItemPlayBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings returns just the tagged views, reached below by
     * their index from 0 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final AudioBarGraph mboundView11;
    private final TextView mboundView2;
    private final FrameLayout mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final ProgressBar mboundView8;
    private final TextView mboundView9;
    // variables
    private RecordingBean mItem;
    private PlayViewModel mItemClick;
    private UserInfoObservable mUserInfo;
    /**
     * executeBindings never reads this field; the row's play state comes from item.isPlay instead.
     */
    private Boolean mIsPlay;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 so the
     * first pass runs every full-rebind branch.
     */
    private long mDirtyFlags = -1L;

    public ItemPlayBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable listener slots: slot 0 for the view model's
        // played-milliseconds ObservableLong and slot 1 for the user info, matching the cases in
        // onFieldChange.
        super(bindingComponent, root,  2);
        // Each view's tag is cleared once it is captured, and the root keeps the binding through
        // setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AudioBarGraph) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        // Runs after every final field is assigned, because the rebind it requests reads those
        // views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing: 0x80 alone is enough because every mask tested in
                // executeBindings includes it, and the derived bits follow from those masks.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare and changes nothing; a
        // value of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RecordingBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((PlayViewModel) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoObservable) variable);
        }
        else if (BR.isPlay == variableId) {
            setIsPlay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x4, and the bean is not observed, so later changes to its fields show only
     * after another setItem or invalidateAll.
     */
    public void setItem(RecordingBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public RecordingBean getItem() {
        return mItem;
    }

    /**
     * Bit 0x8 recomputes the played time, the current-row test and the progress, and on that pass
     * slot 0 is moved to the new view model's ObservableLong.
     */
    public void setItemClick(PlayViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public PlayViewModel getItemClick() {
        return mItemClick;
    }

    public void setUserInfo(UserInfoObservable UserInfo) {
        // Moves the slot 1 listener from the previous user info to this one before storing it, so
        // later login or phone changes arrive through onChangeUserInfo.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public UserInfoObservable getUserInfo() {
        return mUserInfo;
    }

    /**
     * Sets no dirty bit and requests no rebind, so calling this alone changes no view.
     */
    public void setIsPlay(Boolean IsPlay) {
        this.mIsPlay = IsPlay;
    }
    public Boolean getIsPlay() {
        return mIsPlay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the framework
        // for a rebind, so an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemClickLongPlayedMilliseconds((ObservableLong) object, fieldId);
            case 1 :
                return onChangeUserInfo((UserInfoObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemClickLongPlayedMilliseconds(ObservableLong ItemClickLongPlayedMilliseconds, int fieldId) {
        // Only a whole-object change counts; ObservableLong.set notifies with BR._all, which sets
        // bit 0x1 and reruns the played-time block.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInfo(UserInfoObservable UserInfo, int fieldId) {
        // Any other field id of the user info returns false and triggers no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // login dirties both the avatar icon and the phone text.
            case BR.login: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // textPhone dirties only the phone text.
            case BR.textPhone: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags as one step under the lock; a setter that runs later in this
        // method sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordingBean item = mItem;
        PlayViewModel itemClick = mItemClick;
        UserInfoObservable userInfo = mUserInfo;
        java.lang.String playedTimeText = null;
        ObservableLong itemClickLongPlayedMilliseconds = null;
        long itemLongDuration = 0L;
        int itemSerialNum = 0;
        long playedMilliseconds = 0L;
        int itemClickCurPlayPos = 0;
        int durationInt = 0;
        java.lang.String userInfoLoginTextPhone = null;
        boolean itemIsPlay = false;
        java.lang.String itemName = null;
        int playedMillisecondsInt = 0;
        java.lang.String userInfoTextPhone = null;
        java.lang.String durationText = null;
        Drawable userInfoLoginMboundView5WoIconDengluWoIconWeidenglu = null;
        boolean isCurrentItem = false;
        boolean showProgress = false;
        boolean userInfoLogin = false;
        Drawable itemIsPlayMboundView7SuspendIconPlayIcon = null;

        // 0x8d groups full rebind, item, view model and played time. If only the played time
        // ticks, dirtyFlags is 0x1: the 0x84 blocks are skipped, so name, duration and icon keep
        // their values while progress and played text are recomputed.
        if ((dirtyFlags & 0x8dL) != 0) {
                if ((dirtyFlags & 0x84L) != 0) {
                        if (item != null) {
                            itemLongDuration = item.longDuration;
                            itemName = item.strName;
                        }
                        // Durations above Integer.MAX_VALUE milliseconds wrap in this cast; with a
                        // null item the duration stays 0 and the name null.
                        durationInt = (int) itemLongDuration;
                        durationText = ConvertUtil.millisecond2HMS(itemLongDuration);
                }
                if (item != null) {
                    itemIsPlay = item.isPlay;
                }
                // These derived bits last for this pass only: 0x2000 (playing) enables the
                // current-row test below, while 0x1000 (not playing) leaves isCurrentItem false.
                if((dirtyFlags & 0x8dL) != 0) {
                    if(itemIsPlay) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Same split for the item-only and full-rebind case.
                if((dirtyFlags & 0x84L) != 0) {
                    if(itemIsPlay) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(itemClick != null) {
                        itemClickLongPlayedMilliseconds = itemClick.longPlayedMilliseconds;
                }
                // Runs on every 0x8d pass so slot 0 follows whichever view model is current; with
                // no view model, null is registered and no played-time observable is followed.
                updateRegistration(0, itemClickLongPlayedMilliseconds);
                if ((dirtyFlags & 0x84L) != 0) {
                        // read item.isPlay ? R.drawable.suspend_icon : R.drawable.play_icon
                        itemIsPlayMboundView7SuspendIconPlayIcon = itemIsPlay ? getDrawableFromResource(mboundView7, R.drawable.suspend_icon) : getDrawableFromResource(mboundView7, R.drawable.play_icon);
                }
                // A missing view model or observable leaves playedMilliseconds at 0, so progress
                // is 0 and the played text is the conversion of 0.
                if (itemClickLongPlayedMilliseconds != null) {
                    playedMilliseconds = itemClickLongPlayedMilliseconds.get();
                }
                playedTimeText = ConvertUtil.millisecond2HMS(playedMilliseconds);
                playedMillisecondsInt = (int) playedMilliseconds;
        }
        // 0xe2 covers userInfo, its login and textPhone fields, and full rebind. login also
        // reaches the avatar icon through 0xa2, while textPhone reaches only the phone text.
        if ((dirtyFlags & 0xe2L) != 0) {
                // A null user info counts as logged out and gives the not-logged-in icon and the
                // fixed placeholder text.
                if(userInfo != null) {
                        // read userInfo.login
                        userInfoLogin = userInfo.isLogin();
                }
                // Only 0x200 (logged in) lets the phone be read further down; without it the phone
                // is never read.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(userInfoLogin) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(userInfoLogin) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                        // read userInfo.login ? R.drawable.wo_icon_denglu : R.drawable.wo_icon_weidenglu
                        userInfoLoginMboundView5WoIconDengluWoIconWeidenglu = userInfoLogin ? getDrawableFromResource(mboundView5, R.drawable.wo_icon_denglu) : getDrawableFromResource(mboundView5, R.drawable.wo_icon_weidenglu);
                }
        }
        // only evaluated while the item plays: is it the one at the view model's play position (serialNum is 1-based)
        if ((dirtyFlags & 0x2000L) != 0) {
                if(item != null) {
                        itemSerialNum = item.serialNum;
                }
                if(itemClick != null) {
                        itemClickCurPlayPos = itemClick.curPlayPos;
                }
                // For serialNum 3 and curPlayPos 2, (3 - 1) == 2 holds and this row is current;
                // curPlayPos 3 would not match. With no view model curPlayPos stays 0, so the row
                // with serialNum 1 counts as current.
                isCurrentItem = (itemSerialNum - 1) == itemClickCurPlayPos;
        }
        if ((dirtyFlags & 0x200L) != 0 && userInfo != null) {
                // read userInfo.textPhone
                userInfoTextPhone = userInfo.getTextPhone();
        }
        // Logged in with a null phone gives null text; logged out gives the placeholder whatever
        // the phone holds.
        if ((dirtyFlags & 0xe2L) != 0) {
                // read userInfo.login ? userInfo.textPhone : "未登录"
                userInfoLoginTextPhone = userInfoLogin ? userInfoTextPhone : "未登录";
        }
        if ((dirtyFlags & 0x8dL) != 0) {
                // Progress shows only for a row that is playing and also current; a current row
                // that is paused hides it.
                showProgress = itemIsPlay ? isCurrentItem : false;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs once per full rebind: the background image, the three click listeners and a
            // starting played-time text, after which the 0x8d block in the same pass gives the
            // played text and showProgress to the text adapter.
            ViewAdapter.setImageResource(this.mboundView1, PlayBackgroundFactory.getShowBgResource());
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setText(this.mboundView9, "00:00:00");
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The duration sets both the label and the progress bar maximum, so the progress
            // values below use the same milliseconds scale.
            TextViewBindingAdapter.setText(this.mboundView10, durationText);
            AudioBarGraph.switchPlayStatus(this.mboundView11, itemIsPlay);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, itemIsPlayMboundView7SuspendIconPlayIcon);
            this.mboundView8.setMax(durationInt);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, userInfoLoginMboundView5WoIconDengluWoIconWeidenglu);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, userInfoLoginTextPhone);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // Runs on every played-time tick; playedMillisecondsInt uses the same scale as the
            // maximum set from durationInt.
            com.peldevik.dajidian.binding.viewadapter.progressbar.ViewAdapter.updateProgress(this.mboundView8, showProgress, playedMillisecondsInt);
            com.peldevik.dajidian.binding.viewadapter.textview.ViewAdapter.updateText(this.mboundView9, showProgress, playedTimeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem and mItemClick into locals before the null check and does nothing
        // when no view model is set; the three cases call share, login, and play-or-pause.
        switch(sourceId) {
            case BR.baseViewModel: {
                // localize variables for thread safety
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // item
                com.peldevik.dajidian.bean.RecordingBean item = mItem;
                // itemClick
                com.peldevik.dajidian.viewmodel.PlayViewModel itemClick = mItemClick;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {

                    // item may be null here and is passed through without a check.
                    itemClick.clickItemShare(item);
                }
                break;
            }
            case BR.content: {
                // localize variables for thread safety
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // itemClick
                com.peldevik.dajidian.viewmodel.PlayViewModel itemClick = mItemClick;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {

                    itemClick.clickItemLogin();
                }
                break;
            }
            case BR.isAd: {
                // localize variables for thread safety
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // itemClick
                com.peldevik.dajidian.viewmodel.PlayViewModel itemClick = mItemClick;
                // item
                com.peldevik.dajidian.bean.RecordingBean item = mItem;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {

                    itemClick.clickPlayOrPause(item );
                }

                break;
            }
        }
    }
    /**
     * The overloads that take a parent go through DataBindingUtil with R.layout.item_play; those
     * without one inflate with no parent and pass the view to bind.
     */
    public static ItemPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_play, root, attachToRoot, bindingComponent);
    }
    public static ItemPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_play, null, false), bindingComponent);
    }
    public static ItemPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or none, throws before a
        // binding is built.
        if (!"layout/item_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayBinding(bindingComponent, view);
    }

}
