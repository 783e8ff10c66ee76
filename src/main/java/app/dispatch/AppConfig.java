/*
 * Copies the PlanStore singleton's banner fields into a new object on each getInstance call, so an
 * instance taken earlier keeps its values when the store changes later. The fields are renamed on
 * the way, and some names cross over: timerTitle is read from currentPercent, and description from
 * percentCodeSecondBuy. Each screen group (main, food, hadaf, tordevik, ghamshomar, regime) holds
 * two show flags, an image link, that link's media type and a text.
 */
package app.dispatch;

/**
 * The promo card settings as ImageHandlerManager reads them: a snapshot, taken on each
 * getInstance() call, of the banner reply that PromoCardBinder saved in PlanStore.
 */
public final class AppConfig {
    /** 1 once a reply has been saved, 0 before. */
    public int loaded;
    /**
     * purchaseStatus comes from userTypeOfBuy, timerMode from status, and mainTitle from
     * txtAdverbsPercent.
     */
    public String purchaseStatus;
    public String timerMode;
    public String backgroundColor;
    public String timerTitle;
    public String mainTitle;
    public String secondTitle;
    /**
     * The NotPurchased pair is read from titleAvaliKharid and percentCodeFirstBuy, and the plain
     * pair from titleTamdid and percentCodeSecondBuy.
     */
    public String secondTitleNotPurchased;
    public String description;
    public String descriptionNotPurchased;

    /**
     * Enabled is read from the store's AvalShow flag and EnabledSecondary from its TamdidShow
     * flag; each screen group below follows the same pattern.
     */
    public int mainEnabled;
    public int mainEnabledSecondary;
    public String mainImageUrl;
    public String mainMediaType;
    public String mainDetails;

    public int foodEnabled;
    public int foodEnabledSecondary;
    public String foodImageUrl;
    public String foodMediaType;
    public String foodDetails;

    public int hadafEnabled;
    public int hadafEnabledSecondary;
    public String hadafImageUrl;
    public String hadafMediaType;
    public String hadafDetails;

    public int tordevikEnabled;
    public int tordevikEnabledSecondary;
    public String tordevikImageUrl;
    public String tordevikMediaType;
    public String tordevikDetails;

    public int ghamshomarEnabled;
    public int ghamshomarEnabledSecondary;
    public String ghamshomarImageUrl;
    public String ghamshomarMediaType;
    public String ghamshomarDetails;

    /**
     * Filled from regimAvalShow, regimTamdidShow and regimLink, whose names lack the final e that
     * regimeLinkImgOrGif and regimeMatneAsli have.
     */
    public int regimeEnabled;
    public int regimeEnabledSecondary;
    public String regimeImageUrl;
    public String regimeMediaType;
    public String regimeDetails;

    private AppConfig(PlanStore store) {
        loaded = store.type;
        purchaseStatus = store.userTypeOfBuy;
        timerMode = store.status;
        backgroundColor = store.backgroundColor;
        timerTitle = store.currentPercent;
        mainTitle = store.txtAdverbsPercent;
        secondTitle = store.titleTamdid;
        secondTitleNotPurchased = store.titleAvaliKharid;
        description = store.percentCodeSecondBuy;
        descriptionNotPurchased = store.percentCodeFirstBuy;

        mainEnabled = store.mainAvalShow;
        mainEnabledSecondary = store.mainTamdidShow;
        mainImageUrl = store.mainLink;
        mainMediaType = store.mainLinkImgOrGif;
        mainDetails = store.mainMatneAsli;

        foodEnabled = store.foodAvalShow;
        foodEnabledSecondary = store.foodTamdidShow;
        foodImageUrl = store.foodLink;
        foodMediaType = store.foodLinkImgOrGif;
        foodDetails = store.foodMatneAsli;

        hadafEnabled = store.hadafAvalShow;
        hadafEnabledSecondary = store.hadafTamdidShow;
        hadafImageUrl = store.hadafLink;
        hadafMediaType = store.hadafLinkImgOrGif;
        hadafDetails = store.hadafMatneAsli;

        tordevikEnabled = store.tordevikAvalShow;
        tordevikEnabledSecondary = store.tordevikTamdidShow;
        tordevikImageUrl = store.tordevikLink;
        tordevikMediaType = store.tordevikLinkImgOrGif;
        tordevikDetails = store.tordevikMatneAsli;

        ghamshomarEnabled = store.ghamshomarAvalShow;
        ghamshomarEnabledSecondary = store.ghamshomarTamdidShow;
        ghamshomarImageUrl = store.ghamshomarLink;
        ghamshomarMediaType = store.ghamshomarLinkImgOrGif;
        ghamshomarDetails = store.ghamshomarMatneAsli;

        regimeEnabled = store.regimAvalShow;
        regimeEnabledSecondary = store.regimTamdidShow;
        regimeImageUrl = store.regimLink;
        regimeMediaType = store.regimeLinkImgOrGif;
        regimeDetails = store.regimeMatneAsli;
    }

    /**
     * Returns a new snapshot on every call, never a cached one; before any reply is stored,
     * PlanStore's defaults give loaded 0, every flag 0 and every string empty.
     */
    public static AppConfig getInstance() {
        return new AppConfig(PlanStore.getInstance());
    }
}
