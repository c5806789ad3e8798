/*
 * Builds the "more" screen. onCreateView inflates the layout, wires eight fixed entries to one
 * shared MoreClickListener, then fills a pool of 27 slots in order with the modules switched on in
 * the app configuration; each filled slot gets a MoreItemClickListener for its target class.
 * Results from the scan and shake screens come back through onActivityResult and are shown in
 * MoreMessageShowActivity. As an UpdateListener, the fragment shows the update dialog from the
 * checker that MoreClickListener stores in updateChecker. applyBackButton wires the back button
 * only for some main styles.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.BaseFragment;
import com.zx.yiwushangmaocheng2014090400002.base.support.update.UpdateDialog;
import com.zx.yiwushangmaocheng2014090400002.DrawableRes;
import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.StringRes;
import com.zx.yiwushangmaocheng2014090400002.entity.AppConfig;
import com.zx.yiwushangmaocheng2014090400002.entity.VersionInfo;

import unnamed.StatsTracker;
import unnamed.ToastUtil;
import unnamed.UpdateChecker;
import unnamed.UpdateListener;

public class MoreFragment extends BaseFragment implements UpdateListener {


    /**
     * Package-private so MoreClickListener can compare the clicked view against these fields; they
     * are null until onCreateView assigns them.
     */
    RelativeLayout scanLayout;
    RelativeLayout shakeLayout;
    RelativeLayout nearbyLayout;
    RelativeLayout searchLayout;
    /**
     * Bound to textView_1, which is not in menuItems, so this view keeps the MoreClickListener and
     * a click on it always starts an update check.
     */
    TextView checkUpdateItem;
    // 关于我们
    TextView contactUsItem;
    // 代理加盟
    TextView agentJoinItem;
    // 常见问题
    TextView faqItem;

    /**
     * Filled once in onCreateView with the version label.
     */
    private TextView versionText;

    /**
     * 版本检测
     */
    UpdateChecker updateChecker;

    /**
     * Views textView_5 to textView_28, kept only to fill menuItems slots 3 to 26; addMenuItem
     * makes a slot visible when it fills it.
     */
    private TextView menuItem5;
    private TextView menuItem6;
    private TextView menuItem7;
    private TextView menuItem8;
    private TextView menuItem9;
    private TextView menuItem10;
    private TextView menuItem11;
    private TextView menuItem12;
    private TextView menuItem13;
    private TextView menuItem14;
    private TextView menuItem15;
    private TextView menuItem16;
    private TextView menuItem17;
    private TextView menuItem18;
    private TextView menuItem19;
    private TextView menuItem20;
    private TextView menuItem21;
    private TextView menuItem22;
    private TextView menuItem23;
    private TextView menuItem24;
    private TextView menuItem25;
    private TextView menuItem26;
    private TextView menuItem27;
    private TextView menuItem28;

    /**
     * Slot pool in display order: index 0 is contactUsItem, 1 agentJoinItem, 2 faqItem, and 3 to
     * 26 are menuItem5 to menuItem28. Its 27 entries match the 27 module flags checked in
     * onCreateView, so even with every flag on, addMenuItem stays within bounds.
     */
    private TextView[] menuItems = new TextView[27];
    /**
     * Index of the last filled slot; -1 means none is filled, so the first addMenuItem call writes
     * slot 0.
     */
    private int menuIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation, because onCreateView can run again on the same instance
        // and slot filling must restart at 0 rather than continue from the old count.
        menuIndex = -1;
        View view = inflater.inflate(LayoutRes.more_fragment, container, false);

        scanLayout = (RelativeLayout) view.findViewById(IdRes.more_scan_relativelayout);
        shakeLayout = (RelativeLayout) view.findViewById(IdRes.more_shake_relativelayout);
        nearbyLayout = (RelativeLayout) view.findViewById(IdRes.more_nearby_relativelayout);
        searchLayout = (RelativeLayout) view.findViewById(IdRes.more_search_relativelayout);
        // The numbered ids map to fields by number: textView_1 is the update check, 2 contact us,
        // 3 agent join and 4 FAQ, matching the branches in MoreClickListener.
        checkUpdateItem = (TextView) view.findViewById(IdRes.textView_1);
        contactUsItem = (TextView) view.findViewById(IdRes.textView_2);
        agentJoinItem = (TextView) view.findViewById(IdRes.textView_3);
        faqItem = (TextView) view.findViewById(IdRes.textView_4);

        // Holds the version label; it is not clickable and is not part of the slot pool.
        versionText = (TextView) view.findViewById(IdRes.more_version);

        menuItem5 = (TextView) view.findViewById(IdRes.textView_5);
        menuItem6 = (TextView) view.findViewById(IdRes.textView_6);
        menuItem7 = (TextView) view.findViewById(IdRes.textView_7);
        menuItem8 = (TextView) view.findViewById(IdRes.textView_8);
        menuItem9 = (TextView) view.findViewById(IdRes.textView_9);
        menuItem10 = (TextView) view.findViewById(IdRes.textView_10);
        menuItem11 = (TextView) view.findViewById(IdRes.textView_11);
        menuItem12 = (TextView) view.findViewById(IdRes.textView_12);
        menuItem13 = (TextView) view.findViewById(IdRes.textView_13);
        menuItem14 = (TextView) view.findViewById(IdRes.textView_14);
        menuItem15 = (TextView) view.findViewById(IdRes.textView_15);
        menuItem16 = (TextView) view.findViewById(IdRes.textView_16);
        menuItem17 = (TextView) view.findViewById(IdRes.textView_17);
        menuItem18 = (TextView) view.findViewById(IdRes.textView_18);
        menuItem19 = (TextView) view.findViewById(IdRes.textView_19);
        menuItem20 = (TextView) view.findViewById(IdRes.textView_20);
        menuItem21 = (TextView) view.findViewById(IdRes.textView_21);
        menuItem22 = (TextView) view.findViewById(IdRes.textView_22);
        menuItem23 = (TextView) view.findViewById(IdRes.textView_23);
        menuItem24 = (TextView) view.findViewById(IdRes.textView_24);
        menuItem25 = (TextView) view.findViewById(IdRes.textView_25);
        menuItem26 = (TextView) view.findViewById(IdRes.textView_26);
        menuItem27 = (TextView) view.findViewById(IdRes.textView_27);
        menuItem28 = (TextView) view.findViewById(IdRes.textView_28);

        versionText.setText("当前版本：" + com.norrolio.arad.a.a.a_3.c());

        // All eight fixed entries share one MoreClickListener, which tells them apart by comparing
        // the clicked view with these fields.
        scanLayout.setOnClickListener(clickListener);
        shakeLayout.setOnClickListener(clickListener);
        nearbyLayout.setOnClickListener(clickListener);
        searchLayout.setOnClickListener(clickListener);
        checkUpdateItem.setOnClickListener(clickListener);
        agentJoinItem.setOnClickListener(clickListener);
        faqItem.setOnClickListener(clickListener);
        contactUsItem.setOnClickListener(clickListener);

        // Slots 0 to 2 reuse the contact, agent and FAQ views. A view holds one click listener, so
        // when addMenuItem fills one of these slots, its MoreItemClickListener replaces the
        // MoreClickListener set above, and the label and icon change to those of the module placed
        // there.
        menuItems[0] = contactUsItem;
        menuItems[1] = agentJoinItem;
        menuItems[2] = faqItem;
        menuItems[3] = menuItem5;
        menuItems[4] = menuItem6;
        menuItems[5] = menuItem7;
        menuItems[6] = menuItem8;
        menuItems[7] = menuItem9;
        menuItems[8] = menuItem10;
        menuItems[9] = menuItem11;
        menuItems[10] = menuItem12;
        menuItems[11] = menuItem13;
        menuItems[12] = menuItem14;
        menuItems[13] = menuItem15;
        menuItems[14] = menuItem16;
        menuItems[15] = menuItem17;
        menuItems[16] = menuItem18;
        menuItems[17] = menuItem19;
        menuItems[18] = menuItem20;
        menuItems[19] = menuItem21;
        menuItems[20] = menuItem22;
        menuItems[21] = menuItem23;
        menuItems[22] = menuItem24;
        menuItems[23] = menuItem25;
        menuItems[24] = menuItem26;
        menuItems[25] = menuItem27;
        menuItems[26] = menuItem28;

        // Each enabled module takes the next free slot, in the order of these checks. Example: if
        // only help and video are on, help goes to slot 0 (the contactUsItem view) with the
        // nav_indexO label, and video goes to slot 1 (the agentJoinItem view); the later slots
        // keep their state from the layout.
        if (AppContext.getInstance().appConfig.isModule_contact_us()) {
            // Contact us and agent join target activity classes, so MoreItemClickListener starts
            // them directly.
            addMenuItem(getString(StringRes.nav_indexAA), MoreContactUsActivity.class, DrawableRes.more_icon_aa);
        }
        if (AppContext.getInstance().appConfig.isModule_agent_join()) {
            addMenuItem(getString(StringRes.nav_indexP), MoreAgentActivity.class, DrawableRes.more_icon_p);
        }
        if (AppContext.getInstance().appConfig.isModule_help()) {
            // FaqFragment is not an Activity, so clicking this item goes through
            // HomeIntentActivity, which receives the class name as an extra.
            addMenuItem(getString(StringRes.nav_indexO), FaqFragment.class, DrawableRes.more_icon_o);
        }
        if (AppContext.getInstance().appConfig.isModule_shop()) {
            // The remaining targets are looked up by name at run time. Class.forName runs before
            // addMenuItem is called, so if a class is missing the exception skips the call, no
            // slot is used, and the next enabled module takes that slot; the failure is only
            // printed.
            try {
                addMenuItem(getString(StringRes.nav_indexA), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.shop.a"), DrawableRes.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_enterprise()) {
            try {
                addMenuItem(getString(StringRes.nav_indexB), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.enterprise.c"), DrawableRes.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_deal()) {
            try {
                addMenuItem(getString(StringRes.nav_indexC), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.deal.b"), DrawableRes.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_user()) {
            try {
                addMenuItem(getString(StringRes.nav_indexD), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.user.a"), DrawableRes.more_icon_d);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_news()) {
            try {
                addMenuItem(getString(StringRes.nav_indexF), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.news.a"), DrawableRes.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_shopC()) {
            try {
                // A name without a package, as here, is resolved by Class.forName as a class in
                // the default package.
                addMenuItem(getString(StringRes.nav_indexG), Class.forName("qy"), DrawableRes.more_icon_g);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_shopD()) {
            try {
                addMenuItem(getString(StringRes.nav_indexH), Class.forName("re"), DrawableRes.more_icon_h);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_enterprise_yellowpage()) {
            try {
                addMenuItem(getString(StringRes.nav_indexI), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.enterprise.a"), DrawableRes.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The product and deal_supply flags load the same class, so with both on, two slots with
        // different labels and icons open the same target.
        if (AppContext.getInstance().appConfig.isModule_product()) {
            try {
                addMenuItem(getString(StringRes.nav_indexJ), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.deal.f"), DrawableRes.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_department()) {
            try {
                addMenuItem(getString(StringRes.nav_indexQ), Class.forName("com.zx.yiwushangmaocheng2014090400002.base.model.department.a"), DrawableRes.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_imagecollection()) {
            try {
                addMenuItem(getString(StringRes.nav_indexR), Class.forName("lw"), DrawableRes.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_imgtextcollection()) {
            try {
                addMenuItem(getString(StringRes.nav_indexS), Class.forName("com.zx.yiwushangmaocheng2014090400002.base.model.imgtextcollection.a"), DrawableRes.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_deal_supply()) {
            try {
                addMenuItem(getString(StringRes.nav_indexT), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.deal.f"), DrawableRes.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_deal_buy()) {
            try {
                addMenuItem(getString(StringRes.nav_indexU), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.deal.a"), DrawableRes.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_my_position()) {
            try {
                addMenuItem(getString(StringRes.nav_indexV), Class.forName("com.zx.yiwushangmaocheng2014090400002.base.model.myposition.a"), DrawableRes.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_join_us()) {
            try {
                addMenuItem(getString(StringRes.nav_indexW), Class.forName("com.zx.yiwushangmaocheng2014090400002.base.model.joinus.a"), DrawableRes.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_enterprise_culture()) {
            try {
                addMenuItem(getString(StringRes.nav_indexX), Class.forName("lv"), DrawableRes.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_offcial_website()) {
            try {
                addMenuItem(getString(StringRes.nav_indexY), Class.forName("ly"), DrawableRes.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_onekey_dail()) {
            try {
                addMenuItem(getString(StringRes.nav_indexZ), Class.forName("lu"), DrawableRes.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_weather()) {
            try {
                addMenuItem(getString(StringRes.nav_indexAB), Class.forName("lz"), DrawableRes.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_shopB()) {
            try {
                addMenuItem(getString(StringRes.nav_indexAC), Class.forName("qv"), DrawableRes.more_icon_ac);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_video()) {
            try {
                addMenuItem(getString(StringRes.nav_indexAD), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.video.VideoListFragment"), DrawableRes.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_cart()) {
            try {
                addMenuItem(getString(StringRes.nav_indexAE), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.cart.a"), DrawableRes.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppContext.getInstance().appConfig.isModule_vote()) {
            try {
                addMenuItem(getString(StringRes.nav_indexAG), Class.forName("com.zx.yiwushangmaocheng2014090400002.library.vote.VoteListFragment"), DrawableRes.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The returned view holds the fixed entries and the filled slots; slots after menuIndex
        // are left as the layout defines them.
        return view;
    }

    @SuppressWarnings({"rawtypes"})
    private void addMenuItem(String label, Class targetClass, int drawableID) {
        // Increment first, so menuIndex always points at the slot just filled.
        menuIndex++;
        menuItems[menuIndex].setText(label);
        menuItems[menuIndex].setOnClickListener(new MoreItemClickListener(this, targetClass));
        menuItems[menuIndex].setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(drawableID);
        // The icon keeps its own size; passing null for left, right and bottom leaves those
        // positions empty.
        menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Field initialisers run when the instance is constructed, before any lifecycle callback, so
     * this is already set when onCreateView registers it even though it is declared below.
     */
    private View.OnClickListener clickListener = new MoreClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs on every result, whatever its code.
        StatsTracker.track("");

        // Handles results from the scan and shake screens started by MoreClickListener. The
        // request code is not checked, so an OK result from either forwards all returned extras to
        // MoreMessageShowActivity; cancelled and other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    @Override
    protected String getTitle() {
        // Title text for BaseFragment, read from the fragment's resources.
        return super.getResources().getString(StringRes.nav_indexE);
    }

    /**
     * 处理程序更新检测
     */
    @Override
    public void onUpdateCheck(int updateType) {
        // A check can finish after the user has left this screen; returning unless the fragment is
        // resumed keeps the update dialog from being shown while the screen is not in the
        // foreground.
        if (!isResumed())
        {
            return;
        }

        // Only type 0 is acted on; any other value falls to default and does nothing.
        switch (updateType) {
            case 0:
                // updateChecker stays null until the update item is first clicked; the checker
                // read here is the one created by the latest click.
                if (updateChecker != null) {
                    VersionInfo versionInfo = updateChecker.getVersionInfo();
                    UpdateDialog.show(getActivity(), getFragmentManager(), versionInfo, true);
                }
                break;

            default:
                break;
        }


    }

    @Override
    public void showMessage(String msg) {
        // Same guard as onUpdateCheck: while the fragment is not resumed, messages are dropped
        // rather than shown as toasts.
        if (!isResumed()) {
            return;
        }
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    protected boolean applyBackButton(Button view) {
        // Compares the configured main style with the names of four MainStyle values. On a match,
        // the button closes the screen through the host activity's onBackPressed and true is
        // returned; otherwise the button is left untouched and false is returned.
        if (AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
                || AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName())
                || AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName())
                || AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
            view.setOnClickListener(new BackClickListener(this));
            return true;
        }
        return false;
    }
}
