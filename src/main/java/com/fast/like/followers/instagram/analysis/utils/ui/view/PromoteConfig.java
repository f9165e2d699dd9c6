/*
 * Plain data model for promotion settings: app and version strings, one settings object per
 * promotion slot, and a list of promoted items. Each slot type extends PromoteBase and adds
 * nothing, so all six share the open, needLoop, enableAd and promoteInd fields. getPromoteElement
 * selects a slot by an integer; the other getters just return fields, which stay null until
 * assigned.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.List;

public class PromoteConfig {

    public String appName;
    public String data_version;
    public String pattern_version;
    public String lastUpdate;
    public String pkgName;
    public String toPkg;
    public String remark;

    public PromoteEnter promoteEnter;
    public PromoteInsert promoteInsert;
    public PromoteBanner promoteBanner;
    public PromoteIcon promoteIcon1;
    public PromoteExit promoteExit;
    public PromoteCustom promoteCustom;

    public String getAppName() {
        return appName;
    }

    public String getDataVersion() {
        return data_version;
    }

    public PromoteBanner getPromoteBanner() {
        return promoteBanner;
    }

    /**
     * Maps 0 to 5 to enter, insert, banner, icon, exit and custom. default shares the case 0
     * branch, so any other value, for example 7 or -1, also returns promoteEnter. The result is
     * null when that slot was never assigned.
     */
    public PromoteBase getPromoteElement(int postId) {
        switch (postId) {
            case 0:
            default:
                return promoteEnter;
            case 1:
                return promoteInsert;
            case 2:
                return promoteBanner;
            case 3:
                return promoteIcon1;
            case 4:
                return promoteExit;
            case 5:
                return promoteCustom;
        }

    }

    public PromoteCustom getPromoteCustom() {
        return promoteCustom;
    }

    public PromoteEnter getPromoteEnter() {
        return promoteEnter;
    }

    public PromoteExit getPromoteExit() {
        return promoteExit;
    }

    public PromoteIcon getPromoteIcon1() {
        return promoteIcon1;
    }

    public PromoteInsert getPromoteInsert() {
        return promoteInsert;
    }

    public List<PromoteItem> getPromoteList() {
        return promoteList;
    }

    public List<PromoteItem> promoteList;

    public String getToPkg() {
        return toPkg;
    }

    /**
     * All inner classes here are non-static, so creating one needs an enclosing PromoteConfig
     * instance, for example config.new PromoteItem().
     */
    public class PromoteCustom extends PromoteBase {
        public PromoteCustom() {
        }
    }

    public class PromoteExit extends PromoteBase {
        public PromoteExit() {
        }
    }

    public class PromoteIcon extends PromoteBase {
        public PromoteIcon() {
        }
    }

    public class PromoteBanner extends PromoteBase {
        public PromoteBanner() {
        }
    }


    public class PromoteInsert extends PromoteBase {
        public PromoteInsert() {
        }
    }


    public class PromoteEnter extends PromoteBase {
        public PromoteEnter() {
        }
    }

    /**
     * One promoted entry. index is an int that defaults to 0, while the text, image and screen
     * fields are strings that default to null.
     */
    public class PromoteItem {
        public PromoteItem() {
        }

        public String des;
        public String fileName;
        public String pkg;
        public String title;
        public String image;
        public int index;
        public String icon96;
        public String icon192;
        public String middleScreen;
        public String fullScreenV;
        public String fullScreenH;

        public String getDes() {
            return des;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPkg() {
            return pkg;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Shared fields for every slot. The booleans default to false, so an unfilled slot reports
     * closed, not looping and with ads disabled.
     */
    public class PromoteBase {
        public PromoteBase() {
        }

        public String promoteInd;
        public boolean open;
        public boolean needLoop;
        public boolean enableAd;

        public boolean isEnableAd() {
            return enableAd;
        }

        public boolean isNeedLoop() {
            return needLoop;
        }

        public boolean isOpen() {
            return open;
        }

        public String getPromoteInd() {
            return promoteInd;
        }
    }
}
