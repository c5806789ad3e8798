/*
 * Holds the settings that AppContext maps from the "appConfig" object of settings.json: the main
 * style as text and one flag per module. Fields are private with getters only, so code outside the
 * mapping cannot change them. Any flag left unset stays false, Java's default for boolean fields,
 * which hides that module.
 */
package com.zx.yiwushangmaocheng2014090400002.entity;

/**
 * The app's settings: its main style and which modules it shows.
 */
public class AppConfig {

    /**
     * The main styles whose screens carry a back button.
     */
    public enum MainStyle {
        /**
         * Each constant carries a lower-case string. For example, STYLE_Furniture.getName()
         * returns "furniture", while name() returns "STYLE_Furniture".
         */
        STYLE_BIGSCREEN("bigscreen"), STYLE_Furniture("furniture"), STYLE_Color("color"), STYLE_Colorful("colorful");

        private final String name;

        MainStyle(String name) {
            this.name = name;
        }

        /**
         * main_style is plain text, so comparing it against a constant must use this value, not
         * name() or toString().
         */
        public String getName() {
            return name;
        }
    }

    /**
     * Free text; a value matching no MainStyle name is not rejected here.
     */
    private String main_style;
    /**
     * One flag per module. The names are kept exactly as written, including module_offcial_website
     * and module_onekey_dail, and each getter copies its field's spelling.
     */
    private boolean module_contact_us;
    private boolean module_agent_join;
    private boolean module_help;
    private boolean module_shop;
    private boolean module_enterprise;
    private boolean module_deal;
    private boolean module_user;
    private boolean module_news;
    private boolean module_shopC;
    private boolean module_shopD;
    private boolean module_enterprise_yellowpage;
    private boolean module_product;
    private boolean module_department;
    private boolean module_imagecollection;
    private boolean module_imgtextcollection;
    private boolean module_deal_supply;
    private boolean module_deal_buy;
    private boolean module_my_position;
    private boolean module_join_us;
    private boolean module_enterprise_culture;
    private boolean module_offcial_website;
    private boolean module_onekey_dail;
    private boolean module_weather;
    private boolean module_shopB;
    private boolean module_video;
    private boolean module_cart;
    private boolean module_vote;

    /**
     * May return null when the settings gave no main style.
     */
    public String getMain_style() {
        return main_style;
    }

    public boolean isModule_contact_us() {
        return module_contact_us;
    }

    public boolean isModule_agent_join() {
        return module_agent_join;
    }

    public boolean isModule_help() {
        return module_help;
    }

    public boolean isModule_shop() {
        return module_shop;
    }

    public boolean isModule_enterprise() {
        return module_enterprise;
    }

    public boolean isModule_deal() {
        return module_deal;
    }

    public boolean isModule_user() {
        return module_user;
    }

    public boolean isModule_news() {
        return module_news;
    }

    public boolean isModule_shopC() {
        return module_shopC;
    }

    public boolean isModule_shopD() {
        return module_shopD;
    }

    public boolean isModule_enterprise_yellowpage() {
        return module_enterprise_yellowpage;
    }

    public boolean isModule_product() {
        return module_product;
    }

    public boolean isModule_department() {
        return module_department;
    }

    public boolean isModule_imagecollection() {
        return module_imagecollection;
    }

    public boolean isModule_imgtextcollection() {
        return module_imgtextcollection;
    }

    public boolean isModule_deal_supply() {
        return module_deal_supply;
    }

    public boolean isModule_deal_buy() {
        return module_deal_buy;
    }

    public boolean isModule_my_position() {
        return module_my_position;
    }

    public boolean isModule_join_us() {
        return module_join_us;
    }

    public boolean isModule_enterprise_culture() {
        return module_enterprise_culture;
    }

    public boolean isModule_offcial_website() {
        return module_offcial_website;
    }

    public boolean isModule_onekey_dail() {
        return module_onekey_dail;
    }

    public boolean isModule_weather() {
        return module_weather;
    }

    public boolean isModule_shopB() {
        return module_shopB;
    }

    public boolean isModule_video() {
        return module_video;
    }

    public boolean isModule_cart() {
        return module_cart;
    }

    public boolean isModule_vote() {
        return module_vote;
    }
}
