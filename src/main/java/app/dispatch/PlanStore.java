/*
 * Keeps one shared, mutable set of banner settings that getInstance creates on first use; current
 * and get return that same object, and AppConfig copies its fields into a snapshot. A reply is
 * stored by calling the setters field by field and then save, which sets the four plan fields to
 * 1; no method here sets them back to 0. Two setters also write a second field: setInstaLink
 * writes delayValue and setSiteLink writes encodeValue. String fields start as "" and int fields
 * as 0, so a read before any setter gives empty values rather than null.
 */
package app.dispatch;

/**
 * The promo banner settings of the last "Timer"/"noTimer" reply (PromoCardBinder fills and saves
 * them; the screens read them back). One instance per process.
 *
 * <p>The four plan fields type, mode, planType and shiftNumber all tell the screens that a reply
 * has been saved (1), so they show the banner from here instead of requesting it again (0). A
 * click on a clickable banner (active) opens Instagram (delayFlag, delayValue), the site
 * (encodeFlag, encodeValue) or the purchase (resetFlag), in that order of precedence.
 */
public final class PlanStore {
    /**
     * Written only by getInstance in this class; while it is null, the next getInstance call
     * builds a store with every field at its default.
     */
    public static PlanStore instance;

    /**
     * 0 on a new store; save is the only method here that changes these four, and it sets all of
     * them to 1 together. AppConfig copies type as loaded.
     */
    public int type;
    public int mode;
    public int planType;
    public int shiftNumber;

    public int active;
    /**
     * Set by setGotoInsta.
     */
    public int delayFlag;
    /**
     * Has no setter of its own: it follows instaLink through setInstaLink, so assigning instaLink
     * directly leaves this value behind.
     */
    public String delayValue = "";
    public int encodeFlag;
    /**
     * Follows siteLink by the same rule, through setSiteLink.
     */
    public String encodeValue = "";
    public int resetFlag;
    /**
     * Stored as setTime gives it; nothing in this class reads it.
     */
    public long time;

    public String txtAdverbsPercent = "";
    public String titleAvaliKharid = "";
    public String titleTamdid = "";
    public String mainMatneAsli = "";
    public String foodMatneAsli = "";
    public String hadafMatneAsli = "";
    public String tordevikMatneAsli = "";
    public String ghamshomarMatneAsli = "";
    public String regimeMatneAsli = "";
    /**
     * Per-screen image links; regimLink is spelled without the final e, unlike regimeLinkImgOrGif,
     * and AppConfig reads both into its regime fields.
     */
    public String mainLink = "";
    public String foodLink = "";
    public String hadafLink = "";
    public String tordevikLink = "";
    public String ghamshomarLink = "";
    public String regimLink = "";
    public String mainLinkImgOrGif = "";
    public String foodLinkImgOrGif = "";
    public String hadafLinkImgOrGif = "";
    public String tordevikLinkImgOrGif = "";
    public String regimeLinkImgOrGif = "";
    public String ghamshomarLinkImgOrGif = "";
    public String instaLink = "";
    public String siteLink = "";
    public String percentCodeFirstBuy = "";
    public String percentCodeSecondBuy = "";
    public String backgroundColor = "";
    public String userTypeOfBuy = "";
    public String status = "";
    public String currentPercent = "";
    /**
     * Per-screen show flags, 0 until set; the AvalShow flags become AppConfig's Enabled fields and
     * the TamdidShow flags its EnabledSecondary fields.
     */
    public int mainAvalShow;
    public int foodAvalShow;
    public int hadafAvalShow;
    public int tordevikAvalShow;
    public int ghamshomarAvalShow;
    public int regimAvalShow;
    public int mainTamdidShow;
    public int foodTamdidShow;
    public int hadafTamdidShow;
    public int tordevikTamdidShow;
    public int ghamshomarTamdidShow;
    public int regimTamdidShow;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and each
     * build a store; after the first call, each call returns the object held in instance.
     */
    public static synchronized PlanStore getInstance() {
        if (instance == null) {
            instance = new PlanStore();
        }
        return instance;
    }

    /**
     * Returns the same object as getInstance; get below does the same.
     */
    public static PlanStore current() {
        return getInstance();
    }

    public static PlanStore get() {
        return getInstance();
    }

    /** Marks the reply as saved, so every screen shows the banner from this store. */
    public final void save() {
        // Writes no content field, so a setter called after save changes what a reader that
        // already saw 1 will find; calling save twice leaves the same state.
        type = 1;
        mode = 1;
        planType = 1;
        shiftNumber = 1;
    }

    public final void setClickable(int clickable) {
        active = clickable;
    }

    /**
     * The value goes to delayFlag, which together with delayValue picks the Instagram action.
     */
    public final void setGotoInsta(int gotoInsta) {
        delayFlag = gotoInsta;
    }

    /**
     * Goes to encodeFlag, which is paired with encodeValue for the site action.
     */
    public final void setGotoSite(int gotoSite) {
        encodeFlag = gotoSite;
    }

    public final void setIntentToBuy(int intentToBuy) {
        resetFlag = intentToBuy;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getTxtAdverbsPercent() {
        return txtAdverbsPercent;
    }

    /**
     * No check is made, so passing null replaces the empty default, and AppConfig then copies that
     * null into mainTitle.
     */
    public final void setTxtAdverbsPercent(String txtAdverbsPercent) {
        this.txtAdverbsPercent = txtAdverbsPercent;
    }

    public final String getTitleAvaliKharid() {
        return titleAvaliKharid;
    }

    public final void setTitleAvaliKharid(String titleAvaliKharid) {
        this.titleAvaliKharid = titleAvaliKharid;
    }

    public final String getTitleTamdid() {
        return titleTamdid;
    }

    public final void setTitleTamdid(String titleTamdid) {
        this.titleTamdid = titleTamdid;
    }

    /**
     * The main screen's text, read by AppConfig as mainDetails; the food, hadaf, tordevik,
     * ghamshomar and regime pairs that follow work the same way.
     */
    public final String getMainMatneAsli() {
        return mainMatneAsli;
    }

    public final void setMainMatneAsli(String mainMatneAsli) {
        this.mainMatneAsli = mainMatneAsli;
    }

    public final String getFoodMatneAsli() {
        return foodMatneAsli;
    }

    public final void setFoodMatneAsli(String foodMatneAsli) {
        this.foodMatneAsli = foodMatneAsli;
    }

    public final String getHadafMatneAsli() {
        return hadafMatneAsli;
    }

    public final void setHadafMatneAsli(String hadafMatneAsli) {
        this.hadafMatneAsli = hadafMatneAsli;
    }

    public final String getTordevikMatneAsli() {
        return tordevikMatneAsli;
    }

    public final void setTordevikMatneAsli(String tordevikMatneAsli) {
        this.tordevikMatneAsli = tordevikMatneAsli;
    }

    public final String getGhamshomarMatneAsli() {
        return ghamshomarMatneAsli;
    }

    public final void setGhamshomarMatneAsli(String ghamshomarMatneAsli) {
        this.ghamshomarMatneAsli = ghamshomarMatneAsli;
    }

    public final String getRegimeMatneAsli() {
        return regimeMatneAsli;
    }

    public final void setRegimeMatneAsli(String regimeMatneAsli) {
        this.regimeMatneAsli = regimeMatneAsli;
    }

    /**
     * The main screen's image link, read by AppConfig as mainImageUrl; the pairs below repeat this
     * for each screen.
     */
    public final String getMainLink() {
        return mainLink;
    }

    public final void setMainLink(String mainLink) {
        this.mainLink = mainLink;
    }

    public final String getFoodLink() {
        return foodLink;
    }

    public final void setFoodLink(String foodLink) {
        this.foodLink = foodLink;
    }

    public final String getHadafLink() {
        return hadafLink;
    }

    public final void setHadafLink(String hadafLink) {
        this.hadafLink = hadafLink;
    }

    public final String getTordevikLink() {
        return tordevikLink;
    }

    public final void setTordevikLink(String tordevikLink) {
        this.tordevikLink = tordevikLink;
    }

    public final String getGhamshomarLink() {
        return ghamshomarLink;
    }

    public final void setGhamshomarLink(String ghamshomarLink) {
        this.ghamshomarLink = ghamshomarLink;
    }

    public final String getRegimLink() {
        return regimLink;
    }

    public final void setRegimLink(String regimLink) {
        this.regimLink = regimLink;
    }

    public final String getMainLinkImgOrGif() {
        return mainLinkImgOrGif;
    }

    public final void setMainLinkImgOrGif(String mainLinkImgOrGif) {
        this.mainLinkImgOrGif = mainLinkImgOrGif;
    }

    public final String getFoodLinkImgOrGif() {
        return foodLinkImgOrGif;
    }

    public final void setFoodLinkImgOrGif(String foodLinkImgOrGif) {
        this.foodLinkImgOrGif = foodLinkImgOrGif;
    }

    public final String getHadafLinkImgOrGif() {
        return hadafLinkImgOrGif;
    }

    public final void setHadafLinkImgOrGif(String hadafLinkImgOrGif) {
        this.hadafLinkImgOrGif = hadafLinkImgOrGif;
    }

    public final String getTordevikLinkImgOrGif() {
        return tordevikLinkImgOrGif;
    }

    public final void setTordevikLinkImgOrGif(String tordevikLinkImgOrGif) {
        this.tordevikLinkImgOrGif = tordevikLinkImgOrGif;
    }

    public final String getRegimeLinkImgOrGif() {
        return regimeLinkImgOrGif;
    }

    public final void setRegimeLinkImgOrGif(String regimeLinkImgOrGif) {
        this.regimeLinkImgOrGif = regimeLinkImgOrGif;
    }

    public final String getGhamshomarLinkImgOrGif() {
        return ghamshomarLinkImgOrGif;
    }

    public final void setGhamshomarLinkImgOrGif(String ghamshomarLinkImgOrGif) {
        this.ghamshomarLinkImgOrGif = ghamshomarLinkImgOrGif;
    }

    /**
     * Returns only instaLink; delayValue holds the same text only if every write went through
     * setInstaLink.
     */
    public final String getInstaLink() {
        return instaLink;
    }

    public final void setInstaLink(String instaLink) {
        this.instaLink = instaLink;
        // Keeps delayValue equal to instaLink; without this line delayValue would stay at its last
        // value.
        delayValue = instaLink;
    }

    public final String getSiteLink() {
        return siteLink;
    }

    public final void setSiteLink(String siteLink) {
        this.siteLink = siteLink;
        // Same mirroring for encodeValue, the value the site action uses.
        encodeValue = siteLink;
    }

    public final String getPercentCodeFirstBuy() {
        return percentCodeFirstBuy;
    }

    /**
     * Read by AppConfig as descriptionNotPurchased, not as description.
     */
    public final void setPercentCodeFirstBuy(String percentCodeFirstBuy) {
        this.percentCodeFirstBuy = percentCodeFirstBuy;
    }

    public final String getPercentCodeSecondBuy() {
        return percentCodeSecondBuy;
    }

    /**
     * Read by AppConfig as description.
     */
    public final void setPercentCodeSecondBuy(String percentCodeSecondBuy) {
        this.percentCodeSecondBuy = percentCodeSecondBuy;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Copied unchanged into AppConfig.backgroundColor; this class does not parse it.
     */
    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final String getUserTypeOfBuy() {
        return userTypeOfBuy;
    }

    /**
     * Read by AppConfig as purchaseStatus.
     */
    public final void setUserTypeOfBuy(String userTypeOfBuy) {
        this.userTypeOfBuy = userTypeOfBuy;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * Read by AppConfig as timerMode.
     */
    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getCurrentPercent() {
        return currentPercent;
    }

    /**
     * Read by AppConfig as timerTitle.
     */
    public final void setCurrentPercent(String currentPercent) {
        this.currentPercent = currentPercent;
    }

    public final int getMainAvalShow() {
        return mainAvalShow;
    }

    /**
     * Copied into AppConfig.mainEnabled; the other AvalShow setters feed foodEnabled, hadafEnabled
     * and so on.
     */
    public final void setMainAvalShow(int mainAvalShow) {
        this.mainAvalShow = mainAvalShow;
    }

    public final int getFoodAvalShow() {
        return foodAvalShow;
    }

    public final void setFoodAvalShow(int foodAvalShow) {
        this.foodAvalShow = foodAvalShow;
    }

    public final int getHadafAvalShow() {
        return hadafAvalShow;
    }

    public final void setHadafAvalShow(int hadafAvalShow) {
        this.hadafAvalShow = hadafAvalShow;
    }

    public final int getTordevikAvalShow() {
        return tordevikAvalShow;
    }

    public final void setTordevikAvalShow(int tordevikAvalShow) {
        this.tordevikAvalShow = tordevikAvalShow;
    }

    public final int getGhamshomarAvalShow() {
        return ghamshomarAvalShow;
    }

    public final void setGhamshomarAvalShow(int ghamshomarAvalShow) {
        this.ghamshomarAvalShow = ghamshomarAvalShow;
    }

    public final int getRegimAvalShow() {
        return regimAvalShow;
    }

    /**
     * regimAvalShow feeds AppConfig.regimeEnabled, despite the shorter spelling.
     */
    public final void setRegimAvalShow(int regimAvalShow) {
        this.regimAvalShow = regimAvalShow;
    }

    public final int getMainTamdidShow() {
        return mainTamdidShow;
    }

    /**
     * Copied into AppConfig.mainEnabledSecondary; each TamdidShow setter below feeds its screen's
     * EnabledSecondary field.
     */
    public final void setMainTamdidShow(int mainTamdidShow) {
        this.mainTamdidShow = mainTamdidShow;
    }

    public final int getFoodTamdidShow() {
        return foodTamdidShow;
    }

    public final void setFoodTamdidShow(int foodTamdidShow) {
        this.foodTamdidShow = foodTamdidShow;
    }

    public final int getHadafTamdidShow() {
        return hadafTamdidShow;
    }

    public final void setHadafTamdidShow(int hadafTamdidShow) {
        this.hadafTamdidShow = hadafTamdidShow;
    }

    public final int getTordevikTamdidShow() {
        return tordevikTamdidShow;
    }

    public final void setTordevikTamdidShow(int tordevikTamdidShow) {
        this.tordevikTamdidShow = tordevikTamdidShow;
    }

    public final int getGhamshomarTamdidShow() {
        return ghamshomarTamdidShow;
    }

    public final void setGhamshomarTamdidShow(int ghamshomarTamdidShow) {
        this.ghamshomarTamdidShow = ghamshomarTamdidShow;
    }

    public final int getRegimTamdidShow() {
        return regimTamdidShow;
    }

    /**
     * Like every setter here, its effect reaches AppConfig only at the next AppConfig.getInstance
     * call, because snapshots taken earlier keep their copied values.
     */
    public final void setRegimTamdidShow(int regimTamdidShow) {
        this.regimTamdidShow = regimTamdidShow;
    }
}
