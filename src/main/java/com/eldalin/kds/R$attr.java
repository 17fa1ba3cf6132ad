/*
 * Collects a table of public static final int attribute values under one class, so that code in
 * com.eldalin.kds can name them from a single place. Most fields take their value from the attr
 * member of a library R class, and the source is chosen field by field: androidx.appcompat
 * (imported as plain R), tinker.lib, androidx.constraintlayout, androidx.legacy.v4,
 * androidx.recyclerview, androidx.core or androidx.media. The remaining fields are fixed int
 * literals. Every field is final, so its value is settled when the class is initialized and
 * nothing reassigns it. Separately, a lazily built JaCoCo probe array records when the constructor
 * runs, and only the constructor starts its creation.
 */
package com.eldalin.kds;

import androidx.appcompat.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Declared final, so no subclass can add or shadow entries. It still has a public no-argument
 * constructor, but every field is static, so an instance carries no data and values are read
 * through the class name, e.g. R$attr.colorPrimary.
 */
public final class R$attr {
    /**
     * Cache for the coverage probe array, shared by all instances because it is static. It starts
     * null and is set by the first $jacocoInit call, after which $jacocoInit returns this same
     * array.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Here and on every line that reads plain R.attr, the value comes from the androidx.appcompat
     * R class bound by the import, not from an R class in com.eldalin.kds. An entry whose name is
     * missing from that class fails to compile, so a new entry needs the attribute to exist there.
     */
    public static final int actionBarDivider = R.attr.actionBarDivider;
    public static final int actionBarItemBackground = R.attr.actionBarItemBackground;
    /**
     * Values qualified with com.tencent.tinker.lib.R.attr come from the tinker.lib R class
     * instead. The full package is needed because the simple name R is already bound to the
     * appcompat import. Sources are mixed line by line with no grouping, so check each qualifier
     * before copying or moving an entry.
     */
    public static final int actionBarPopupTheme = com.tencent.tinker.lib.R.attr.actionBarPopupTheme;
    public static final int actionBarSize = com.tencent.tinker.lib.R.attr.actionBarSize;
    public static final int actionBarSplitStyle = R.attr.actionBarSplitStyle;
    public static final int actionBarStyle = com.tencent.tinker.lib.R.attr.actionBarStyle;
    public static final int actionBarTabBarStyle = com.tencent.tinker.lib.R.attr.actionBarTabBarStyle;
    public static final int actionBarTabStyle = com.tencent.tinker.lib.R.attr.actionBarTabStyle;
    public static final int actionBarTabTextStyle = com.tencent.tinker.lib.R.attr.actionBarTabTextStyle;
    public static final int actionBarTheme = com.tencent.tinker.lib.R.attr.actionBarTheme;
    public static final int actionBarWidgetTheme = com.tencent.tinker.lib.R.attr.actionBarWidgetTheme;
    public static final int actionButtonStyle = R.attr.actionButtonStyle;
    public static final int actionDropDownStyle = com.tencent.tinker.lib.R.attr.actionDropDownStyle;
    public static final int actionLayout = R.attr.actionLayout;
    public static final int actionMenuTextAppearance = R.attr.actionMenuTextAppearance;
    public static final int actionMenuTextColor = R.attr.actionMenuTextColor;
    public static final int actionModeBackground = R.attr.actionModeBackground;
    public static final int actionModeCloseButtonStyle = R.attr.actionModeCloseButtonStyle;
    public static final int actionModeCloseDrawable = R.attr.actionModeCloseDrawable;
    public static final int actionModeCopyDrawable = R.attr.actionModeCopyDrawable;
    public static final int actionModeCutDrawable = R.attr.actionModeCutDrawable;
    public static final int actionModeFindDrawable = R.attr.actionModeFindDrawable;
    public static final int actionModePasteDrawable = R.attr.actionModePasteDrawable;
    public static final int actionModePopupWindowStyle = com.tencent.tinker.lib.R.attr.actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = R.attr.actionModeSelectAllDrawable;
    public static final int actionModeShareDrawable = com.tencent.tinker.lib.R.attr.actionModeShareDrawable;
    public static final int actionModeSplitBackground = R.attr.actionModeSplitBackground;
    public static final int actionModeStyle = com.tencent.tinker.lib.R.attr.actionModeStyle;
    public static final int actionModeWebSearchDrawable = R.attr.actionModeWebSearchDrawable;
    public static final int actionOverflowButtonStyle = com.tencent.tinker.lib.R.attr.actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle = com.tencent.tinker.lib.R.attr.actionOverflowMenuStyle;
    public static final int actionProviderClass = R.attr.actionProviderClass;
    public static final int actionViewClass = R.attr.actionViewClass;
    public static final int activityChooserViewStyle = R.attr.activityChooserViewStyle;
    /**
     * First of the fields set to a fixed int literal rather than a library reference, so its value
     * follows no library and stays as written. Down the file, each literal value is larger than
     * the literal before it, so no two literal fields share a value.
     */
    public static final int actualImageResource = 2130837538;
    public static final int actualImageScaleType = 2130837539;
    public static final int actualImageUri = 2130837540;
    public static final int alertDialogButtonGroupStyle = R.attr.alertDialogButtonGroupStyle;
    public static final int alertDialogCenterButtons = com.tencent.tinker.lib.R.attr.alertDialogCenterButtons;
    public static final int alertDialogStyle = com.tencent.tinker.lib.R.attr.alertDialogStyle;
    public static final int alertDialogTheme = com.tencent.tinker.lib.R.attr.alertDialogTheme;
    public static final int alignContent = 2130837545;
    public static final int alignItems = 2130837546;
    public static final int allowStacking = R.attr.allowStacking;
    /**
     * alpha is the only field whose value comes from the androidx.media R class.
     */
    public static final int alpha = androidx.media.R.attr.alpha;
    public static final int alphabeticModifiers = R.attr.alphabeticModifiers;
    public static final int arrowHeadLength = R.attr.arrowHeadLength;
    public static final int arrowShaftLength = R.attr.arrowShaftLength;
    public static final int autoCompleteTextViewStyle = com.tencent.tinker.lib.R.attr.autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = R.attr.autoSizeMaxTextSize;
    public static final int autoSizeMinTextSize = R.attr.autoSizeMinTextSize;
    public static final int autoSizePresetSizes = R.attr.autoSizePresetSizes;
    public static final int autoSizeStepGranularity = R.attr.autoSizeStepGranularity;
    public static final int autoSizeTextType = R.attr.autoSizeTextType;
    /**
     * background comes from appcompat, but backgroundImage on the next line is a literal, so
     * fields with a shared name prefix can still differ in source.
     */
    public static final int background = R.attr.background;
    public static final int backgroundImage = 2130837559;
    public static final int backgroundSplit = R.attr.backgroundSplit;
    public static final int backgroundStacked = R.attr.backgroundStacked;
    public static final int backgroundTint = R.attr.backgroundTint;
    public static final int backgroundTintMode = R.attr.backgroundTintMode;
    public static final int barLength = R.attr.barLength;
    /**
     * First field drawn from the androidx.constraintlayout.widget R class. The same class supplies
     * chainUseRtl, constraintSet, constraint_referenced_ids, content, emptyVisibility and most of
     * the layout_ fields below.
     */
    public static final int barrierAllowsGoneWidgets = androidx.constraintlayout.widget.R.attr.barrierAllowsGoneWidgets;
    public static final int barrierDirection = androidx.constraintlayout.widget.R.attr.barrierDirection;
    public static final int borderlessButtonStyle = R.attr.borderlessButtonStyle;
    public static final int buttonBarButtonStyle = R.attr.buttonBarButtonStyle;
    public static final int buttonBarNegativeButtonStyle = R.attr.buttonBarNegativeButtonStyle;
    public static final int buttonBarNeutralButtonStyle = R.attr.buttonBarNeutralButtonStyle;
    public static final int buttonBarPositiveButtonStyle = R.attr.buttonBarPositiveButtonStyle;
    public static final int buttonBarStyle = R.attr.buttonBarStyle;
    public static final int buttonCompat = R.attr.buttonCompat;
    public static final int buttonGravity = R.attr.buttonGravity;
    public static final int buttonIconDimen = R.attr.buttonIconDimen;
    public static final int buttonPanelSideLayout = R.attr.buttonPanelSideLayout;
    public static final int buttonStyle = com.tencent.tinker.lib.R.attr.buttonStyle;
    public static final int buttonStyleSmall = R.attr.buttonStyleSmall;
    public static final int buttonTint = R.attr.buttonTint;
    public static final int buttonTintMode = R.attr.buttonTintMode;
    public static final int chainUseRtl = androidx.constraintlayout.widget.R.attr.chainUseRtl;
    public static final int checkboxStyle = com.tencent.tinker.lib.R.attr.checkboxStyle;
    public static final int checkedTextViewStyle = R.attr.checkedTextViewStyle;
    public static final int closeIcon = R.attr.closeIcon;
    public static final int closeItemLayout = R.attr.closeItemLayout;
    public static final int collapseContentDescription = R.attr.collapseContentDescription;
    public static final int collapseIcon = R.attr.collapseIcon;
    public static final int color = R.attr.color;
    /**
     * The color fields alternate between sources. colorAccent, colorButtonNormal, the three
     * colorControl fields and colorSwitchThumbNormal come from tinker.lib, while
     * colorBackgroundFloating, colorError, colorPrimary and colorPrimaryDark come from appcompat.
     */
    public static final int colorAccent = com.tencent.tinker.lib.R.attr.colorAccent;
    public static final int colorBackgroundFloating = R.attr.colorBackgroundFloating;
    public static final int colorButtonNormal = com.tencent.tinker.lib.R.attr.colorButtonNormal;
    public static final int colorControlActivated = com.tencent.tinker.lib.R.attr.colorControlActivated;
    public static final int colorControlHighlight = com.tencent.tinker.lib.R.attr.colorControlHighlight;
    public static final int colorControlNormal = com.tencent.tinker.lib.R.attr.colorControlNormal;
    public static final int colorError = R.attr.colorError;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorPrimaryDark = R.attr.colorPrimaryDark;
    public static final int colorSwitchThumbNormal = com.tencent.tinker.lib.R.attr.colorSwitchThumbNormal;
    public static final int commitIcon = R.attr.commitIcon;
    public static final int constraintSet = androidx.constraintlayout.widget.R.attr.constraintSet;
    public static final int constraint_referenced_ids = androidx.constraintlayout.widget.R.attr.constraint_referenced_ids;
    /**
     * content reads the constraintlayout class, while contentDescription on the next line reads
     * appcompat. Names that look alike do not imply the same source.
     */
    public static final int content = androidx.constraintlayout.widget.R.attr.content;
    public static final int contentDescription = R.attr.contentDescription;
    public static final int contentInsetEnd = R.attr.contentInsetEnd;
    public static final int contentInsetEndWithActions = R.attr.contentInsetEndWithActions;
    public static final int contentInsetLeft = R.attr.contentInsetLeft;
    public static final int contentInsetRight = R.attr.contentInsetRight;
    public static final int contentInsetStart = R.attr.contentInsetStart;
    public static final int contentInsetStartWithNavigation = R.attr.contentInsetStartWithNavigation;
    public static final int controlBackground = R.attr.controlBackground;
    /**
     * First field drawn from the androidx.legacy.v4 R class. The same class also supplies
     * keylines, the two layout_anchor fields, layout_behavior, layout_dodgeInsetEdges,
     * layout_insetEdge, layout_keyline and statusBarBackground.
     */
    public static final int coordinatorLayoutStyle = androidx.legacy.v4.R.attr.coordinatorLayoutStyle;
    public static final int customNavigationLayout = R.attr.customNavigationLayout;
    public static final int defaultQueryHint = R.attr.defaultQueryHint;
    public static final int dialogCornerRadius = R.attr.dialogCornerRadius;
    public static final int dialogPreferredPadding = R.attr.dialogPreferredPadding;
    public static final int dialogTheme = com.tencent.tinker.lib.R.attr.dialogTheme;
    public static final int displayOptions = R.attr.displayOptions;
    public static final int divider = R.attr.divider;
    /**
     * The three dividerDrawable fields are literals, while divider, dividerHorizontal,
     * dividerPadding and dividerVertical around them come from appcompat.
     */
    public static final int dividerDrawable = 2130837619;
    public static final int dividerDrawableHorizontal = 2130837620;
    public static final int dividerDrawableVertical = 2130837621;
    public static final int dividerHorizontal = R.attr.dividerHorizontal;
    public static final int dividerPadding = R.attr.dividerPadding;
    public static final int dividerVertical = R.attr.dividerVertical;
    public static final int drawableBottomCompat = R.attr.drawableBottomCompat;
    public static final int drawableEndCompat = R.attr.drawableEndCompat;
    public static final int drawableLeftCompat = R.attr.drawableLeftCompat;
    public static final int drawableRightCompat = R.attr.drawableRightCompat;
    public static final int drawableSize = R.attr.drawableSize;
    public static final int drawableStartCompat = R.attr.drawableStartCompat;
    public static final int drawableTint = R.attr.drawableTint;
    public static final int drawableTintMode = R.attr.drawableTintMode;
    public static final int drawableTopCompat = R.attr.drawableTopCompat;
    public static final int drawerArrowStyle = com.tencent.tinker.lib.R.attr.drawerArrowStyle;
    public static final int dropDownListViewStyle = com.tencent.tinker.lib.R.attr.dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = R.attr.dropdownListPreferredItemHeight;
    public static final int editTextBackground = R.attr.editTextBackground;
    public static final int editTextColor = R.attr.editTextColor;
    public static final int editTextStyle = com.tencent.tinker.lib.R.attr.editTextStyle;
    public static final int elevation = R.attr.elevation;
    public static final int emptyVisibility = androidx.constraintlayout.widget.R.attr.emptyVisibility;
    public static final int expandActivityOverflowButtonDrawable = R.attr.expandActivityOverflowButtonDrawable;
    /**
     * fadeDuration and the two failureImage fields are literals, placed between appcompat-backed
     * neighbours.
     */
    public static final int fadeDuration = 2130837643;
    public static final int failureImage = 2130837644;
    public static final int failureImageScaleType = 2130837645;
    /**
     * The fastScroll fields here, along with layoutManager, reverseLayout, spanCount and
     * stackFromEnd further down, all come from the androidx.recyclerview R class.
     */
    public static final int fastScrollEnabled = androidx.recyclerview.R.attr.fastScrollEnabled;
    public static final int fastScrollHorizontalThumbDrawable = androidx.recyclerview.R.attr.fastScrollHorizontalThumbDrawable;
    public static final int fastScrollHorizontalTrackDrawable = androidx.recyclerview.R.attr.fastScrollHorizontalTrackDrawable;
    public static final int fastScrollVerticalThumbDrawable = androidx.recyclerview.R.attr.fastScrollVerticalThumbDrawable;
    public static final int fastScrollVerticalTrackDrawable = androidx.recyclerview.R.attr.fastScrollVerticalTrackDrawable;
    public static final int firstBaselineToTopHeight = R.attr.firstBaselineToTopHeight;
    /**
     * flexDirection and flexWrap are literals.
     */
    public static final int flexDirection = 2130837652;
    public static final int flexWrap = 2130837653;
    /**
     * font, the fontProvider fields, fontStyle, fontVariationSettings, fontWeight and, near the
     * end, ttcIndex come from the androidx.core R class. fontFamily on the next line comes from
     * appcompat instead.
     */
    public static final int font = androidx.core.R.attr.font;
    public static final int fontFamily = R.attr.fontFamily;
    public static final int fontProviderAuthority = androidx.core.R.attr.fontProviderAuthority;
    public static final int fontProviderCerts = androidx.core.R.attr.fontProviderCerts;
    public static final int fontProviderFetchStrategy = androidx.core.R.attr.fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout = androidx.core.R.attr.fontProviderFetchTimeout;
    public static final int fontProviderPackage = androidx.core.R.attr.fontProviderPackage;
    public static final int fontProviderQuery = androidx.core.R.attr.fontProviderQuery;
    public static final int fontStyle = androidx.core.R.attr.fontStyle;
    public static final int fontVariationSettings = androidx.core.R.attr.fontVariationSettings;
    public static final int fontWeight = androidx.core.R.attr.fontWeight;
    public static final int gapBetweenBars = R.attr.gapBetweenBars;
    public static final int goIcon = R.attr.goIcon;
    public static final int height = R.attr.height;
    public static final int hideOnContentScroll = R.attr.hideOnContentScroll;
    public static final int homeAsUpIndicator = com.tencent.tinker.lib.R.attr.homeAsUpIndicator;
    public static final int homeLayout = R.attr.homeLayout;
    public static final int icon = R.attr.icon;
    public static final int iconTint = R.attr.iconTint;
    public static final int iconTintMode = R.attr.iconTintMode;
    public static final int iconifiedByDefault = R.attr.iconifiedByDefault;
    /**
     * imageButtonStyle is a literal, unlike most other Style fields in the table, which point at
     * appcompat or tinker.lib.
     */
    public static final int imageButtonStyle = 2130837675;
    public static final int indeterminateProgressStyle = R.attr.indeterminateProgressStyle;
    public static final int initialActivityCount = R.attr.initialActivityCount;
    public static final int isLightTheme = R.attr.isLightTheme;
    /**
     * is_arrow is a literal. Its underscore name is used as it stands.
     */
    public static final int is_arrow = 2130837679;
    public static final int itemPadding = R.attr.itemPadding;
    /**
     * justifyContent is a literal, as are alignContent and alignItems above.
     */
    public static final int justifyContent = 2130837681;
    public static final int keylines = androidx.legacy.v4.R.attr.keylines;
    public static final int lastBaselineToBottomHeight = R.attr.lastBaselineToBottomHeight;
    public static final int layout = R.attr.layout;
    public static final int layoutManager = androidx.recyclerview.R.attr.layoutManager;
    /**
     * layout_alignSelf is a literal, even though the layout_ fields around it come from library
     * classes.
     */
    public static final int layout_alignSelf = 2130837686;
    public static final int layout_anchor = androidx.legacy.v4.R.attr.layout_anchor;
    public static final int layout_anchorGravity = androidx.legacy.v4.R.attr.layout_anchorGravity;
    public static final int layout_behavior = androidx.legacy.v4.R.attr.layout_behavior;
    /**
     * Every field from here down to layout_constraintWidth_percent reads the
     * androidx.constraintlayout.widget R class.
     */
    public static final int layout_constrainedHeight = androidx.constraintlayout.widget.R.attr.layout_constrainedHeight;
    public static final int layout_constrainedWidth = androidx.constraintlayout.widget.R.attr.layout_constrainedWidth;
    public static final int layout_constraintBaseline_creator = androidx.constraintlayout.widget.R.attr.layout_constraintBaseline_creator;
    public static final int layout_constraintBaseline_toBaselineOf = androidx.constraintlayout.widget.R.attr.layout_constraintBaseline_toBaselineOf;
    public static final int layout_constraintBottom_creator = androidx.constraintlayout.widget.R.attr.layout_constraintBottom_creator;
    public static final int layout_constraintBottom_toBottomOf = androidx.constraintlayout.widget.R.attr.layout_constraintBottom_toBottomOf;
    public static final int layout_constraintBottom_toTopOf = androidx.constraintlayout.widget.R.attr.layout_constraintBottom_toTopOf;
    public static final int layout_constraintCircle = androidx.constraintlayout.widget.R.attr.layout_constraintCircle;
    public static final int layout_constraintCircleAngle = androidx.constraintlayout.widget.R.attr.layout_constraintCircleAngle;
    public static final int layout_constraintCircleRadius = androidx.constraintlayout.widget.R.attr.layout_constraintCircleRadius;
    public static final int layout_constraintDimensionRatio = androidx.constraintlayout.widget.R.attr.layout_constraintDimensionRatio;
    public static final int layout_constraintEnd_toEndOf = androidx.constraintlayout.widget.R.attr.layout_constraintEnd_toEndOf;
    public static final int layout_constraintEnd_toStartOf = androidx.constraintlayout.widget.R.attr.layout_constraintEnd_toStartOf;
    public static final int layout_constraintGuide_begin = androidx.constraintlayout.widget.R.attr.layout_constraintGuide_begin;
    public static final int layout_constraintGuide_end = androidx.constraintlayout.widget.R.attr.layout_constraintGuide_end;
    public static final int layout_constraintGuide_percent = androidx.constraintlayout.widget.R.attr.layout_constraintGuide_percent;
    public static final int layout_constraintHeight_default = androidx.constraintlayout.widget.R.attr.layout_constraintHeight_default;
    public static final int layout_constraintHeight_max = androidx.constraintlayout.widget.R.attr.layout_constraintHeight_max;
    public static final int layout_constraintHeight_min = androidx.constraintlayout.widget.R.attr.layout_constraintHeight_min;
    public static final int layout_constraintHeight_percent = androidx.constraintlayout.widget.R.attr.layout_constraintHeight_percent;
    public static final int layout_constraintHorizontal_bias = androidx.constraintlayout.widget.R.attr.layout_constraintHorizontal_bias;
    public static final int layout_constraintHorizontal_chainStyle = androidx.constraintlayout.widget.R.attr.layout_constraintHorizontal_chainStyle;
    public static final int layout_constraintHorizontal_weight = androidx.constraintlayout.widget.R.attr.layout_constraintHorizontal_weight;
    public static final int layout_constraintLeft_creator = androidx.constraintlayout.widget.R.attr.layout_constraintLeft_creator;
    public static final int layout_constraintLeft_toLeftOf = androidx.constraintlayout.widget.R.attr.layout_constraintLeft_toLeftOf;
    public static final int layout_constraintLeft_toRightOf = androidx.constraintlayout.widget.R.attr.layout_constraintLeft_toRightOf;
    public static final int layout_constraintRight_creator = androidx.constraintlayout.widget.R.attr.layout_constraintRight_creator;
    public static final int layout_constraintRight_toLeftOf = androidx.constraintlayout.widget.R.attr.layout_constraintRight_toLeftOf;
    public static final int layout_constraintRight_toRightOf = androidx.constraintlayout.widget.R.attr.layout_constraintRight_toRightOf;
    public static final int layout_constraintStart_toEndOf = androidx.constraintlayout.widget.R.attr.layout_constraintStart_toEndOf;
    public static final int layout_constraintStart_toStartOf = androidx.constraintlayout.widget.R.attr.layout_constraintStart_toStartOf;
    public static final int layout_constraintTop_creator = androidx.constraintlayout.widget.R.attr.layout_constraintTop_creator;
    public static final int layout_constraintTop_toBottomOf = androidx.constraintlayout.widget.R.attr.layout_constraintTop_toBottomOf;
    public static final int layout_constraintTop_toTopOf = androidx.constraintlayout.widget.R.attr.layout_constraintTop_toTopOf;
    public static final int layout_constraintVertical_bias = androidx.constraintlayout.widget.R.attr.layout_constraintVertical_bias;
    public static final int layout_constraintVertical_chainStyle = androidx.constraintlayout.widget.R.attr.layout_constraintVertical_chainStyle;
    public static final int layout_constraintVertical_weight = androidx.constraintlayout.widget.R.attr.layout_constraintVertical_weight;
    public static final int layout_constraintWidth_default = androidx.constraintlayout.widget.R.attr.layout_constraintWidth_default;
    public static final int layout_constraintWidth_max = androidx.constraintlayout.widget.R.attr.layout_constraintWidth_max;
    public static final int layout_constraintWidth_min = androidx.constraintlayout.widget.R.attr.layout_constraintWidth_min;
    public static final int layout_constraintWidth_percent = androidx.constraintlayout.widget.R.attr.layout_constraintWidth_percent;
    /**
     * layout_dodgeInsetEdges breaks the constraintlayout run and comes from androidx.legacy.v4,
     * like layout_insetEdge and layout_keyline below.
     */
    public static final int layout_dodgeInsetEdges = androidx.legacy.v4.R.attr.layout_dodgeInsetEdges;
    public static final int layout_editor_absoluteX = androidx.constraintlayout.widget.R.attr.layout_editor_absoluteX;
    public static final int layout_editor_absoluteY = androidx.constraintlayout.widget.R.attr.layout_editor_absoluteY;
    /**
     * The three layout_flex fields are literals, set between library-backed layout_editor and
     * layout_goneMargin fields.
     */
    public static final int layout_flexBasisPercent = 2130837734;
    public static final int layout_flexGrow = 2130837735;
    public static final int layout_flexShrink = 2130837736;
    public static final int layout_goneMarginBottom = androidx.constraintlayout.widget.R.attr.layout_goneMarginBottom;
    public static final int layout_goneMarginEnd = androidx.constraintlayout.widget.R.attr.layout_goneMarginEnd;
    public static final int layout_goneMarginLeft = androidx.constraintlayout.widget.R.attr.layout_goneMarginLeft;
    public static final int layout_goneMarginRight = androidx.constraintlayout.widget.R.attr.layout_goneMarginRight;
    public static final int layout_goneMarginStart = androidx.constraintlayout.widget.R.attr.layout_goneMarginStart;
    public static final int layout_goneMarginTop = androidx.constraintlayout.widget.R.attr.layout_goneMarginTop;
    public static final int layout_insetEdge = androidx.legacy.v4.R.attr.layout_insetEdge;
    public static final int layout_keyline = androidx.legacy.v4.R.attr.layout_keyline;
    /**
     * The four layout_max and layout_min fields are literals.
     */
    public static final int layout_maxHeight = 2130837745;
    public static final int layout_maxWidth = 2130837746;
    public static final int layout_minHeight = 2130837747;
    public static final int layout_minWidth = 2130837748;
    public static final int layout_optimizationLevel = androidx.constraintlayout.widget.R.attr.layout_optimizationLevel;
    /**
     * layout_order and layout_wrapBefore are literals, while layout_optimizationLevel just above
     * comes from constraintlayout.
     */
    public static final int layout_order = 2130837750;
    public static final int layout_wrapBefore = 2130837751;
    public static final int lineHeight = R.attr.lineHeight;
    public static final int listChoiceBackgroundIndicator = R.attr.listChoiceBackgroundIndicator;
    public static final int listChoiceIndicatorMultipleAnimated = R.attr.listChoiceIndicatorMultipleAnimated;
    public static final int listChoiceIndicatorSingleAnimated = R.attr.listChoiceIndicatorSingleAnimated;
    public static final int listDividerAlertDialog = R.attr.listDividerAlertDialog;
    public static final int listItemLayout = R.attr.listItemLayout;
    public static final int listLayout = R.attr.listLayout;
    /**
     * listMenuViewStyle is a literal, while listPopupWindowStyle on the next line comes from
     * tinker.lib.
     */
    public static final int listMenuViewStyle = 2130837759;
    public static final int listPopupWindowStyle = com.tencent.tinker.lib.R.attr.listPopupWindowStyle;
    public static final int listPreferredItemHeight = R.attr.listPreferredItemHeight;
    public static final int listPreferredItemHeightLarge = R.attr.listPreferredItemHeightLarge;
    public static final int listPreferredItemHeightSmall = R.attr.listPreferredItemHeightSmall;
    public static final int listPreferredItemPaddingEnd = R.attr.listPreferredItemPaddingEnd;
    public static final int listPreferredItemPaddingLeft = R.attr.listPreferredItemPaddingLeft;
    public static final int listPreferredItemPaddingRight = R.attr.listPreferredItemPaddingRight;
    public static final int listPreferredItemPaddingStart = R.attr.listPreferredItemPaddingStart;
    public static final int logo = R.attr.logo;
    public static final int logoDescription = R.attr.logoDescription;
    public static final int maxButtonHeight = R.attr.maxButtonHeight;
    /**
     * maxLine is a literal between appcompat-backed fields.
     */
    public static final int maxLine = 2130837771;
    public static final int measureWithLargestChild = R.attr.measureWithLargestChild;
    public static final int menu = R.attr.menu;
    public static final int multiChoiceItemLayout = R.attr.multiChoiceItemLayout;
    public static final int navigationContentDescription = R.attr.navigationContentDescription;
    public static final int navigationIcon = R.attr.navigationIcon;
    public static final int navigationMode = R.attr.navigationMode;
    public static final int numericModifiers = R.attr.numericModifiers;
    public static final int overlapAnchor = R.attr.overlapAnchor;
    /**
     * overlayImage is a literal.
     */
    public static final int overlayImage = 2130837780;
    public static final int paddingBottomNoButtons = R.attr.paddingBottomNoButtons;
    public static final int paddingEnd = R.attr.paddingEnd;
    public static final int paddingStart = R.attr.paddingStart;
    public static final int paddingTopNoTitle = R.attr.paddingTopNoTitle;
    public static final int panelBackground = R.attr.panelBackground;
    public static final int panelMenuListTheme = com.tencent.tinker.lib.R.attr.panelMenuListTheme;
    public static final int panelMenuListWidth = R.attr.panelMenuListWidth;
    /**
     * Both placeholderImage fields are literals.
     */
    public static final int placeholderImage = 2130837788;
    public static final int placeholderImageScaleType = 2130837789;
    public static final int popupMenuStyle = com.tencent.tinker.lib.R.attr.popupMenuStyle;
    public static final int popupTheme = R.attr.popupTheme;
    public static final int popupWindowStyle = R.attr.popupWindowStyle;
    public static final int preserveIconSpacing = R.attr.preserveIconSpacing;
    /**
     * pressedStateOverlayImage and the progressBarAutoRotateInterval, progressBarImage and
     * progressBarImageScaleType fields are literals, while progressBarPadding and progressBarStyle
     * come from appcompat.
     */
    public static final int pressedStateOverlayImage = 2130837794;
    public static final int progressBarAutoRotateInterval = 2130837795;
    public static final int progressBarImage = 2130837796;
    public static final int progressBarImageScaleType = 2130837797;
    public static final int progressBarPadding = R.attr.progressBarPadding;
    public static final int progressBarStyle = R.attr.progressBarStyle;
    public static final int queryBackground = R.attr.queryBackground;
    public static final int queryHint = R.attr.queryHint;
    public static final int radioButtonStyle = com.tencent.tinker.lib.R.attr.radioButtonStyle;
    public static final int ratingBarStyle = com.tencent.tinker.lib.R.attr.ratingBarStyle;
    public static final int ratingBarStyleIndicator = R.attr.ratingBarStyleIndicator;
    public static final int ratingBarStyleSmall = R.attr.ratingBarStyleSmall;
    /**
     * recyclerViewStyle, retryImage and retryImageScaleType are literals, while reverseLayout on
     * the next line comes from recyclerview.
     */
    public static final int recyclerViewStyle = 2130837806;
    public static final int retryImage = 2130837807;
    public static final int retryImageScaleType = 2130837808;
    public static final int reverseLayout = androidx.recyclerview.R.attr.reverseLayout;
    /**
     * The whole round and rounding run, from roundAsCircle to roundingBorderWidth, is literal.
     */
    public static final int roundAsCircle = 2130837810;
    public static final int roundBottomEnd = 2130837811;
    public static final int roundBottomLeft = 2130837812;
    public static final int roundBottomRight = 2130837813;
    public static final int roundBottomStart = 2130837814;
    public static final int roundTopEnd = 2130837815;
    public static final int roundTopLeft = 2130837816;
    public static final int roundTopRight = 2130837817;
    public static final int roundTopStart = 2130837818;
    public static final int roundWithOverlayColor = 2130837819;
    public static final int roundedCornerRadius = 2130837820;
    public static final int roundingBorderColor = 2130837821;
    public static final int roundingBorderPadding = 2130837822;
    public static final int roundingBorderWidth = 2130837823;
    public static final int searchHintIcon = R.attr.searchHintIcon;
    public static final int searchIcon = R.attr.searchIcon;
    public static final int searchViewStyle = com.tencent.tinker.lib.R.attr.searchViewStyle;
    /**
     * The seven search_ fields are literals, while searchHintIcon, searchIcon and searchViewStyle
     * above come from library classes.
     */
    public static final int search_btn_clear = 2130837827;
    public static final int search_btn_search_ok = 2130837828;
    public static final int search_edit_background = 2130837829;
    public static final int search_edit_textcolor = 2130837830;
    public static final int search_edit_texthint_color = 2130837831;
    public static final int search_view_height = 2130837832;
    public static final int search_view_width = 2130837833;
    /**
     * seekBarStyle is a literal.
     */
    public static final int seekBarStyle = 2130837834;
    public static final int selectableItemBackground = R.attr.selectableItemBackground;
    public static final int selectableItemBackgroundBorderless = R.attr.selectableItemBackgroundBorderless;
    public static final int showAsAction = R.attr.showAsAction;
    /**
     * showDivider, showDividerHorizontal and showDividerVertical are literals, but showDividers a
     * few lines down comes from appcompat. The names differ by one letter, so take care not to
     * swap them.
     */
    public static final int showDivider = 2130837838;
    public static final int showDividerHorizontal = 2130837839;
    public static final int showDividerVertical = 2130837840;
    public static final int showDividers = R.attr.showDividers;
    public static final int showText = R.attr.showText;
    public static final int showTitle = R.attr.showTitle;
    public static final int singleChoiceItemLayout = R.attr.singleChoiceItemLayout;
    public static final int spanCount = androidx.recyclerview.R.attr.spanCount;
    public static final int spinBars = R.attr.spinBars;
    public static final int spinnerDropDownItemStyle = R.attr.spinnerDropDownItemStyle;
    public static final int spinnerStyle = com.tencent.tinker.lib.R.attr.spinnerStyle;
    public static final int splitTrack = R.attr.splitTrack;
    public static final int srcCompat = R.attr.srcCompat;
    public static final int stackFromEnd = androidx.recyclerview.R.attr.stackFromEnd;
    public static final int state_above_anchor = R.attr.state_above_anchor;
    public static final int statusBarBackground = androidx.legacy.v4.R.attr.statusBarBackground;
    public static final int subMenuArrow = R.attr.subMenuArrow;
    public static final int submitBackground = R.attr.submitBackground;
    public static final int subtitle = R.attr.subtitle;
    public static final int subtitleTextAppearance = R.attr.subtitleTextAppearance;
    public static final int subtitleTextColor = R.attr.subtitleTextColor;
    public static final int subtitleTextStyle = R.attr.subtitleTextStyle;
    public static final int suggestionRowLayout = R.attr.suggestionRowLayout;
    public static final int switchMinWidth = R.attr.switchMinWidth;
    public static final int switchPadding = R.attr.switchPadding;
    public static final int switchStyle = com.tencent.tinker.lib.R.attr.switchStyle;
    public static final int switchTextAppearance = R.attr.switchTextAppearance;
    public static final int textAllCaps = R.attr.textAllCaps;
    public static final int textAppearanceLargePopupMenu = R.attr.textAppearanceLargePopupMenu;
    public static final int textAppearanceListItem = R.attr.textAppearanceListItem;
    public static final int textAppearanceListItemSecondary = R.attr.textAppearanceListItemSecondary;
    public static final int textAppearanceListItemSmall = R.attr.textAppearanceListItemSmall;
    public static final int textAppearancePopupMenuHeader = R.attr.textAppearancePopupMenuHeader;
    public static final int textAppearanceSearchResultSubtitle = R.attr.textAppearanceSearchResultSubtitle;
    public static final int textAppearanceSearchResultTitle = R.attr.textAppearanceSearchResultTitle;
    public static final int textAppearanceSmallPopupMenu = R.attr.textAppearanceSmallPopupMenu;
    public static final int textColorAlertDialogListItem = R.attr.textColorAlertDialogListItem;
    public static final int textColorSearchUrl = com.tencent.tinker.lib.R.attr.textColorSearchUrl;
    public static final int textLocale = R.attr.textLocale;
    public static final int theme = R.attr.theme;
    public static final int thickness = R.attr.thickness;
    public static final int thumbTextPadding = R.attr.thumbTextPadding;
    public static final int thumbTint = R.attr.thumbTint;
    public static final int thumbTintMode = R.attr.thumbTintMode;
    public static final int tickMark = R.attr.tickMark;
    public static final int tickMarkTint = R.attr.tickMarkTint;
    public static final int tickMarkTintMode = R.attr.tickMarkTintMode;
    public static final int tint = R.attr.tint;
    public static final int tintMode = R.attr.tintMode;
    public static final int title = R.attr.title;
    public static final int titleMargin = R.attr.titleMargin;
    public static final int titleMarginBottom = R.attr.titleMarginBottom;
    public static final int titleMarginEnd = R.attr.titleMarginEnd;
    public static final int titleMarginStart = R.attr.titleMarginStart;
    public static final int titleMarginTop = R.attr.titleMarginTop;
    @Deprecated
    public static final int titleMargins = R.attr.titleMargins;
    public static final int titleTextAppearance = R.attr.titleTextAppearance;
    public static final int titleTextColor = R.attr.titleTextColor;
    public static final int titleTextStyle = R.attr.titleTextStyle;
    public static final int toolbarNavigationButtonStyle = com.tencent.tinker.lib.R.attr.toolbarNavigationButtonStyle;
    public static final int toolbarStyle = com.tencent.tinker.lib.R.attr.toolbarStyle;
    public static final int tooltipForegroundColor = R.attr.tooltipForegroundColor;
    public static final int tooltipFrameBackground = R.attr.tooltipFrameBackground;
    public static final int tooltipText = R.attr.tooltipText;
    public static final int track = R.attr.track;
    public static final int trackTint = R.attr.trackTint;
    public static final int trackTintMode = R.attr.trackTintMode;
    /**
     * ttcIndex is the last field backed by androidx.core.
     */
    public static final int ttcIndex = androidx.core.R.attr.ttcIndex;
    /**
     * viewAspectRatio is the last literal field and holds the largest literal value in the file.
     */
    public static final int viewAspectRatio = 2130837906;
    public static final int viewInflaterClass = R.attr.viewInflaterClass;
    public static final int voiceIcon = R.attr.voiceIcon;
    public static final int windowActionBar = R.attr.windowActionBar;
    public static final int windowActionBarOverlay = R.attr.windowActionBarOverlay;
    public static final int windowActionModeOverlay = R.attr.windowActionModeOverlay;
    public static final int windowFixedHeightMajor = R.attr.windowFixedHeightMajor;
    public static final int windowFixedHeightMinor = R.attr.windowFixedHeightMinor;
    public static final int windowFixedWidthMajor = R.attr.windowFixedWidthMajor;
    public static final int windowFixedWidthMinor = R.attr.windowFixedWidthMinor;
    public static final int windowMinWidthMajor = R.attr.windowMinWidthMajor;
    public static final int windowMinWidthMinor = R.attr.windowMinWidthMinor;
    public static final int windowNoTitle = R.attr.windowNoTitle;

    /**
     * Creating an instance leaves every attribute value untouched. Its only effect is to mark the
     * probe array.
     */
    public R$attr() {
        // Fetches the shared probe array, which the first construction creates.
        boolean[] $jacocoInit = $jacocoInit();
        // Index 0 is the only probe this class writes. The array is requested with a probe count
        // of 1, so 0 is the only valid index, and any further probe write would need a larger
        // count in $jacocoInit.
        $jacocoInit[0] = true;
    }

    /**
     * Returns the probe array and builds it on first use. A non-null cache is returned at once;
     * otherwise the array comes from JaCoCo's offline runtime and is stored before it is returned,
     * so later calls skip the runtime lookup.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        // Reads the static field once into a local, so the null test and the return use the same
        // reference.
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The arguments are a fixed class id, the class name in slash-separated form, and a probe
        // count of 1 that matches the single index the constructor writes.
        boolean[] probes = Offline.getProbes(-9128053696041656731L, "com/eldalin/kds/R$attr", 1);
        // Stored in the static cache before returning, so a later call, such as a second
        // construction, takes the early return above.
        $jacocoData = probes;
        return probes;
    }
}
