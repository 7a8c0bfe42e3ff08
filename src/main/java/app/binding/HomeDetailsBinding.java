/*
 * Wraps a view tree inflated from the activity_home_details layout and exposes its individual
 * views as typed final fields, so screen code can reach them without calling findViewById itself.
 * Either inflate overload creates the tree and hands its root to bind, or a caller that already
 * has a tree calls bind directly. bind looks each view up under the root in a fixed order, wraps
 * included sub-layouts in their own binding types, and only then calls the private constructor,
 * which just stores the references. If any lookup comes back empty, no instance is created and a
 * NullPointerException naming the missing id is thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;
import com.home.optima.custom.ClickableViewPager;
import com.home.optima.custom.WrappingViewPager;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, and the
 * only way to obtain one is through bind or the inflate overloads that call it.
 */
public final class HomeDetailsBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bookShowingButton;

  @NonNull
  public final MaterialButton contactAgentButton;

  @NonNull
  public final ConstraintLayout locationCard;

  @NonNull
  public final ConstraintLayout hotHomeContainer;

  /**
   * Not a view but a nested binding, built by ImageGalleryBinding.bind from the view found under
   * clLoader; the sub-layout's views are reached through it.
   */
  @NonNull
  public final ImageGalleryBinding loaderLayout;

  /**
   * The divider fields that follow are plain View references because bind assigns each lookup to
   * View, so no more specific class is required of those layout elements.
   */
  @NonNull
  public final View lifeFactorsDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerEstimateGraph;

  @NonNull
  public final View dividerListingHistory;

  @NonNull
  public final View dividerLocation;

  @NonNull
  public final View dividerMortgageCal;

  @NonNull
  public final View dividerRooms;

  @NonNull
  public final View dividersFeature;

  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * Looked up under the id info_text, the only snake-case id in this class; it is typed
   * ConstraintLayout, so the view there must be of that class for bind's assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout infoTextContainer;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final ImageView homeEstimateIcon;

  @NonNull
  public final AppCompatImageView homeEstimateNoteIcon;

  @NonNull
  public final AppCompatImageView savedIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ImageView similarHomesIcon;

  /**
   * Fields of a Binding type in this run, like loaderLayout and lifeFactorsTabLayout, wrap
   * included sub-layouts: bind finds the container view first and then passes it to the matching
   * type's bind, storing the result rather than the container.
   */
  @NonNull
  public final AgentContactBinding contactUsLayout;

  @NonNull
  public final LayoutJoinTeamBinding joinTeamLayout;

  @NonNull
  public final LayoutListingHistoryBinding listingHistoryLayout;

  @NonNull
  public final MortgageBreakdownBinding monthlyMortgageLayout;

  @NonNull
  public final MortgageCalculatorBinding mortgageCalculatorLayout;

  @NonNull
  public final RebateBinding refundLayout;

  /**
   * Sits among the sub-layout bindings but is a plain LinearLayout; bind looks it up directly
   * under layoutRoomsInner without wrapping it.
   */
  @NonNull
  public final LinearLayout roomsInnerLayout;

  @NonNull
  public final GoTourBinding scheduleLayout;

  @NonNull
  public final UserReviewsBinding userReviewsLayout;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final LinearLayout floatingLayout;

  @NonNull
  public final LinearLayout optimaEstimateLayout;

  @NonNull
  public final LinearLayout roomsLayout;

  @NonNull
  public final LinearLayout similarHomesLayout;

  @NonNull
  public final RelativeLayout estimateGraphLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Both RecyclerView fields are only found here, not configured; an adapter and layout manager
   * have to be attached by the code using this binding before either list can show items.
   */
  @NonNull
  public final RecyclerView similarHomesList;

  @NonNull
  public final RecyclerView soldComparableList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Despite the Layout suffix, this holds a TabBarBinding built from the view under
   * tabLayoutLifeFactors, not that view itself.
   */
  @NonNull
  public final TabBarBinding lifeFactorsTabLayout;

  /**
   * Text fields from here to virtualTourText come from tv-prefixed ids; the declared class of
   * each, TextView or AppCompatTextView, is what bind requires the view under that id to be.
   * getReportButton, a MaterialButton, is the one non-text type in the run.
   */
  @NonNull
  public final TextView daysOnMarketText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dimensionsText;

  @NonNull
  public final AppCompatTextView directionText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView estPriceText;

  @NonNull
  public final AppCompatTextView estimateDescText;

  @NonNull
  public final AppCompatTextView estimatePriceText;

  @NonNull
  public final TextView expandRoomsText;

  @NonNull
  public final TextView extrasText;

  @NonNull
  public final TextView getPreQualifiedText;

  /**
   * Typed MaterialButton even though its id in bind is tvGetReport; the field type follows the
   * class the lookup result is assigned to, not the id prefix.
   */
  @NonNull
  public final MaterialButton getReportButton;

  @NonNull
  public final AppCompatTextView homeAddressText;

  @NonNull
  public final AppCompatTextView homeLocationText;

  @NonNull
  public final AppCompatTextView homePriceText;

  @NonNull
  public final TextView homeTypesText;

  @NonNull
  public final TextView homesNearAddressText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView noBathsText;

  @NonNull
  public final TextView noBedsText;

  @NonNull
  public final TextView noSimilarHomesText;

  @NonNull
  public final AppCompatTextView optimaEstimateText;

  @NonNull
  public final TextView ourAdviceText;

  @NonNull
  public final TextView photosText;

  @NonNull
  public final TextView providedByText;

  @NonNull
  public final TextView soldDateText;

  @NonNull
  public final TextView soldPriceText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView virtualTourText;

  /**
   * The label fields from here to soldComparableLabel are found under tvlb-prefixed ids; all are
   * TextView except mortgageCalculatorLabel.
   */
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView disclaimerLabel;

  @NonNull
  public final TextView estimateLabel;

  @NonNull
  public final TextView featuresLabel;

  @NonNull
  public final TextView featuresHeaderLabel;

  @NonNull
  public final TextView lifeFactorsLabel;

  @NonNull
  public final TextView listingHistoryLabel;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView monthlyMortgageLabel;

  /**
   * Unlike the other label fields this one is typed AppCompatTextView, so the view under
   * tvlbMortgageCalculator must be of that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView mortgageCalculatorLabel;

  @NonNull
  public final TextView ourAdviceLabel;

  @NonNull
  public final TextView providedByLabel;

  @NonNull
  public final TextView similarHomesLabel;

  @NonNull
  public final TextView soldComparableLabel;

  /**
   * Held as plain View, so callers that need a more specific class must cast it themselves; bind
   * imposes no type beyond View on the view under viewMap.
   */
  @NonNull
  public final View mapView;

  /**
   * bind assigns the viewpager lookup to ClickableViewPager, so a view of a different class under
   * that id fails with ClassCastException at that assignment rather than taking the missing-view
   * path.
   */
  @NonNull
  public final ClickableViewPager photoPager;

  /**
   * Like photoPager, typed to a class from the app's own custom package; the view under
   * vpLifeFactors must be a WrappingViewPager or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrappingViewPager lifeFactorsPager;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null before calling. The constructor itself checks nothing and only stores references; the
   * NonNull annotations inform tools and do not check anything at run time.
   */
  private HomeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookShowingButton, @NonNull MaterialButton contactAgentButton,
      @NonNull ConstraintLayout locationCard, @NonNull ConstraintLayout hotHomeContainer,
      @NonNull ImageGalleryBinding loaderLayout,
      @NonNull View lifeFactorsDivider, @NonNull View divider, @NonNull View dividerOne,
      @NonNull View dividerThree, @NonNull View dividerFour, @NonNull View dividerEstimateGraph,
      @NonNull View dividerListingHistory, @NonNull View dividerLocation,
      @NonNull View dividerMortgageCal, @NonNull View dividerRooms, @NonNull View dividersFeature,
      @NonNull FrameLayout backFrame, @NonNull FrameLayout imageFrame,
      @NonNull ConstraintLayout infoTextContainer, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatImageView chatIcon,
      @NonNull ImageView homeEstimateIcon, @NonNull AppCompatImageView homeEstimateNoteIcon,
      @NonNull AppCompatImageView savedIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull ImageView similarHomesIcon,
      @NonNull AgentContactBinding contactUsLayout,
      @NonNull LayoutJoinTeamBinding joinTeamLayout,
      @NonNull LayoutListingHistoryBinding listingHistoryLayout,
      @NonNull MortgageBreakdownBinding monthlyMortgageLayout,
      @NonNull MortgageCalculatorBinding mortgageCalculatorLayout,
      @NonNull RebateBinding refundLayout,
      @NonNull LinearLayout roomsInnerLayout,
      @NonNull GoTourBinding scheduleLayout,
      @NonNull UserReviewsBinding userReviewsLayout,
      @NonNull LinearLayout askLayout, @NonNull LinearLayout featuresLayout,
      @NonNull LinearLayout floatingLayout, @NonNull LinearLayout optimaEstimateLayout,
      @NonNull LinearLayout roomsLayout, @NonNull LinearLayout similarHomesLayout,
      @NonNull RelativeLayout estimateGraphLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView similarHomesList, @NonNull RecyclerView soldComparableList,
      @NonNull NestedScrollView scrollView, @NonNull TabBarBinding lifeFactorsTabLayout,
      @NonNull TextView daysOnMarketText, @NonNull TextView descriptionText,
      @NonNull TextView dimensionsText, @NonNull AppCompatTextView directionText,
      @NonNull TextView disclaimerText, @NonNull TextView estPriceText,
      @NonNull AppCompatTextView estimateDescText, @NonNull AppCompatTextView estimatePriceText,
      @NonNull TextView expandRoomsText, @NonNull TextView extrasText,
      @NonNull TextView getPreQualifiedText, @NonNull MaterialButton getReportButton,
      @NonNull AppCompatTextView homeAddressText, @NonNull AppCompatTextView homeLocationText,
      @NonNull AppCompatTextView homePriceText, @NonNull TextView homeTypesText,
      @NonNull TextView homesNearAddressText, @NonNull TextView levelText,
      @NonNull TextView marketText, @NonNull TextView newText, @NonNull TextView noBathsText,
      @NonNull TextView noBedsText, @NonNull TextView noSimilarHomesText,
      @NonNull AppCompatTextView optimaEstimateText, @NonNull TextView ourAdviceText,
      @NonNull TextView photosText, @NonNull TextView providedByText,
      @NonNull TextView soldDateText, @NonNull TextView soldPriceText, @NonNull TextView typeText,
      @NonNull TextView virtualTourText, @NonNull TextView descriptionLabel,
      @NonNull TextView disclaimerLabel, @NonNull TextView estimateLabel,
      @NonNull TextView featuresLabel, @NonNull TextView featuresHeaderLabel,
      @NonNull TextView lifeFactorsLabel, @NonNull TextView listingHistoryLabel,
      @NonNull TextView locationLabel, @NonNull TextView monthlyMortgageLabel,
      @NonNull AppCompatTextView mortgageCalculatorLabel, @NonNull TextView ourAdviceLabel,
      @NonNull TextView providedByLabel, @NonNull TextView similarHomesLabel,
      @NonNull TextView soldComparableLabel, @NonNull View mapView,
      @NonNull ClickableViewPager photoPager, @NonNull WrappingViewPager lifeFactorsPager) {
    // Assignment order mirrors the parameter list. The positional call at the end of bind must
    // match that order exactly: many adjacent parameters share a type, dozens of them TextView, so
    // a swapped argument would still compile and silently store one view under another's field.
    this.rootView = rootView;
    this.bookShowingButton = bookShowingButton;
    this.contactAgentButton = contactAgentButton;
    this.locationCard = locationCard;
    this.hotHomeContainer = hotHomeContainer;
    this.loaderLayout = loaderLayout;
    this.lifeFactorsDivider = lifeFactorsDivider;
    this.divider = divider;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerEstimateGraph = dividerEstimateGraph;
    this.dividerListingHistory = dividerListingHistory;
    this.dividerLocation = dividerLocation;
    this.dividerMortgageCal = dividerMortgageCal;
    this.dividerRooms = dividerRooms;
    this.dividersFeature = dividersFeature;
    this.backFrame = backFrame;
    this.imageFrame = imageFrame;
    this.infoTextContainer = infoTextContainer;
    this.backIcon = backIcon;
    this.callIcon = callIcon;
    this.chatIcon = chatIcon;
    this.homeEstimateIcon = homeEstimateIcon;
    this.homeEstimateNoteIcon = homeEstimateNoteIcon;
    this.savedIcon = savedIcon;
    this.shareIcon = shareIcon;
    this.similarHomesIcon = similarHomesIcon;
    this.contactUsLayout = contactUsLayout;
    this.joinTeamLayout = joinTeamLayout;
    this.listingHistoryLayout = listingHistoryLayout;
    this.monthlyMortgageLayout = monthlyMortgageLayout;
    this.mortgageCalculatorLayout = mortgageCalculatorLayout;
    this.refundLayout = refundLayout;
    this.roomsInnerLayout = roomsInnerLayout;
    this.scheduleLayout = scheduleLayout;
    this.userReviewsLayout = userReviewsLayout;
    this.askLayout = askLayout;
    this.featuresLayout = featuresLayout;
    this.floatingLayout = floatingLayout;
    this.optimaEstimateLayout = optimaEstimateLayout;
    this.roomsLayout = roomsLayout;
    this.similarHomesLayout = similarHomesLayout;
    this.estimateGraphLayout = estimateGraphLayout;
    this.headerLayout = headerLayout;
    this.similarHomesList = similarHomesList;
    this.soldComparableList = soldComparableList;
    this.scrollView = scrollView;
    this.lifeFactorsTabLayout = lifeFactorsTabLayout;
    this.daysOnMarketText = daysOnMarketText;
    this.descriptionText = descriptionText;
    this.dimensionsText = dimensionsText;
    this.directionText = directionText;
    this.disclaimerText = disclaimerText;
    this.estPriceText = estPriceText;
    this.estimateDescText = estimateDescText;
    this.estimatePriceText = estimatePriceText;
    this.expandRoomsText = expandRoomsText;
    this.extrasText = extrasText;
    this.getPreQualifiedText = getPreQualifiedText;
    this.getReportButton = getReportButton;
    this.homeAddressText = homeAddressText;
    this.homeLocationText = homeLocationText;
    this.homePriceText = homePriceText;
    this.homeTypesText = homeTypesText;
    this.homesNearAddressText = homesNearAddressText;
    this.levelText = levelText;
    this.marketText = marketText;
    this.newText = newText;
    this.noBathsText = noBathsText;
    this.noBedsText = noBedsText;
    this.noSimilarHomesText = noSimilarHomesText;
    this.optimaEstimateText = optimaEstimateText;
    this.ourAdviceText = ourAdviceText;
    this.photosText = photosText;
    this.providedByText = providedByText;
    this.soldDateText = soldDateText;
    this.soldPriceText = soldPriceText;
    this.typeText = typeText;
    this.virtualTourText = virtualTourText;
    this.descriptionLabel = descriptionLabel;
    this.disclaimerLabel = disclaimerLabel;
    this.estimateLabel = estimateLabel;
    this.featuresLabel = featuresLabel;
    this.featuresHeaderLabel = featuresHeaderLabel;
    this.lifeFactorsLabel = lifeFactorsLabel;
    this.listingHistoryLabel = listingHistoryLabel;
    this.locationLabel = locationLabel;
    this.monthlyMortgageLabel = monthlyMortgageLabel;
    this.mortgageCalculatorLabel = mortgageCalculatorLabel;
    this.ourAdviceLabel = ourAdviceLabel;
    this.providedByLabel = providedByLabel;
    this.similarHomesLabel = similarHomesLabel;
    this.soldComparableLabel = soldComparableLabel;
    this.mapView = mapView;
    this.photoPager = photoPager;
    this.lifeFactorsPager = lifeFactorsPager;
  }

  /**
   * Returns the ConstraintLayout that bind received; after inflate this is the freshly inflated
   * tree, the view a caller installs on screen, since all fields point into it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent: it passes a null parent and no attach, so the
   * inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static HomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static HomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, because
    // LayoutInflater.inflate with attach true returns the parent instead of the new root, and bind
    // needs the root itself. Passing parent still lets the inflater build layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.activity_home_details, parent, false);
    // Attaching is done by hand after inflating and before binding, so the root is already inside
    // parent when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, bind receives the inflated root, so getRoot returns that root and
    // never the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; rootView must be a ConstraintLayout, because the final step
   * casts it, and must contain every id looked up below. Lookups run in the written order and stop
   * at the first missing one. For example, if btnBookShowing is found but btnContactAgent is not,
   * the block is left with id holding the btnContactAgent identifier, and the exception names that
   * resource.
   */
  @NonNull
  public static HomeDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it stays in scope after a break; each step writes its
    // identifier here before the lookup, which is how the code after the block knows which view
    // was missing.
    int id;
    // The labelled block is a forward-only exit: every failed check breaks out to the error path
    // below, while success leaves only through the return at its end, so code after the block runs
    // only when some view was not found. The label shares its name with the String declared after
    // the block; Java keeps labels and variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.btnBookShowing;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view has
      // the id. Its generic return type is inferred from the declared variable type, so a view of
      // the wrong class fails here with ClassCastException instead of taking the null path.
      MaterialButton bookShowingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookShowingButton == null) {
        break missingId;
      }

      id = R.id.btnContactAgent;
      MaterialButton contactAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentButton == null) {
        break missingId;
      }

      id = R.id.cbLocation;
      ConstraintLayout locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.clHotHome;
      ConstraintLayout hotHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotHomeContainer == null) {
        break missingId;
      }

      id = R.id.clLoader;
      // Found as a plain View because only the included container is needed here; the typed views
      // inside it are resolved by ImageGalleryBinding.bind on the next step.
      View loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is always handed a found view. This
      // method's missingId path covers only the container; what is required inside the sub-layout
      // is left to ImageGalleryBinding.bind.
      ImageGalleryBinding binding_loaderLayout = ImageGalleryBinding.bind(loaderLayout);

      id = R.id.divLifeFactors;
      View lifeFactorsDivider = ViewBindings.findChildViewById(rootView, id);
      if (lifeFactorsDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider3;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider4;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.dividerEstimateGraph;
      View dividerEstimateGraph = ViewBindings.findChildViewById(rootView, id);
      if (dividerEstimateGraph == null) {
        break missingId;
      }

      id = R.id.dividerListingHistory;
      View dividerListingHistory = ViewBindings.findChildViewById(rootView, id);
      if (dividerListingHistory == null) {
        break missingId;
      }

      id = R.id.dividerLocation;
      View dividerLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerLocation == null) {
        break missingId;
      }

      id = R.id.dividerMortgageCal;
      View dividerMortgageCal = ViewBindings.findChildViewById(rootView, id);
      if (dividerMortgageCal == null) {
        break missingId;
      }

      id = R.id.dividerRooms;
      View dividerRooms = ViewBindings.findChildViewById(rootView, id);
      if (dividerRooms == null) {
        break missingId;
      }

      id = R.id.dividersFeature;
      View dividersFeature = ViewBindings.findChildViewById(rootView, id);
      if (dividersFeature == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout backFrame = ViewBindings.findChildViewById(rootView, id);
      if (backFrame == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.info_text;
      ConstraintLayout infoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTextContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.ivChat2;
      AppCompatImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeEtimate;
      ImageView homeEstimateIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEstimateIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeEtimateNote;
      AppCompatImageView homeEstimateNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEstimateNoteIcon == null) {
        break missingId;
      }

      id = R.id.ivSaved;
      AppCompatImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ivSimilarHomes;
      ImageView similarHomesIcon = ViewBindings.findChildViewById(rootView, id);
      if (similarHomesIcon == null) {
        break missingId;
      }

      // Same two-step pattern as clLoader: locate the include's container, then build the nested
      // binding. The raw View keeps the field's name while the binding gets a binding_ prefix, so
      // both stay in scope until the constructor call.
      id = R.id.layoutContactUs;
      View contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }
      AgentContactBinding binding_contactUsLayout = AgentContactBinding.bind(contactUsLayout);

      id = R.id.layoutJoinTeam;
      View joinTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamLayout == null) {
        break missingId;
      }
      LayoutJoinTeamBinding binding_joinTeamLayout = LayoutJoinTeamBinding.bind(joinTeamLayout);

      id = R.id.layoutListingHistory;
      View listingHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingHistoryLayout == null) {
        break missingId;
      }
      LayoutListingHistoryBinding binding_listingHistoryLayout = LayoutListingHistoryBinding.bind(listingHistoryLayout);

      id = R.id.layoutMonthlyMortgage;
      View monthlyMortgageLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMortgageLayout == null) {
        break missingId;
      }
      MortgageBreakdownBinding binding_monthlyMortgageLayout = MortgageBreakdownBinding.bind(monthlyMortgageLayout);

      id = R.id.layoutMortgageCalculator;
      View mortgageCalculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLayout == null) {
        break missingId;
      }
      MortgageCalculatorBinding binding_mortgageCalculatorLayout = MortgageCalculatorBinding.bind(mortgageCalculatorLayout);

      id = R.id.layoutRefund;
      View refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }
      RebateBinding binding_refundLayout = RebateBinding.bind(refundLayout);

      // Looked up directly as LinearLayout with no wrapping, although it sits between the included
      // sub-layouts.
      id = R.id.layoutRoomsInner;
      LinearLayout roomsInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsInnerLayout == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      View scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }
      GoTourBinding binding_scheduleLayout = GoTourBinding.bind(scheduleLayout);

      id = R.id.layoutUserReviews;
      View userReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userReviewsLayout == null) {
        break missingId;
      }
      UserReviewsBinding binding_userReviewsLayout = UserReviewsBinding.bind(userReviewsLayout);

      id = R.id.llAsk;
      LinearLayout askLayout = ViewBindings.findChildViewById(rootView, id);
      if (askLayout == null) {
        break missingId;
      }

      id = R.id.llFeatures;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.llFloating;
      LinearLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.llOptimaEstimate;
      LinearLayout optimaEstimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (optimaEstimateLayout == null) {
        break missingId;
      }

      id = R.id.llRooms;
      LinearLayout roomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsLayout == null) {
        break missingId;
      }

      id = R.id.llSimilarHomes;
      LinearLayout similarHomesLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarHomesLayout == null) {
        break missingId;
      }

      id = R.id.rlEstimateGraph;
      RelativeLayout estimateGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateGraphLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rvSimilarHomes;
      RecyclerView similarHomesList = ViewBindings.findChildViewById(rootView, id);
      if (similarHomesList == null) {
        break missingId;
      }

      id = R.id.rvSoldComparable;
      RecyclerView soldComparableList = ViewBindings.findChildViewById(rootView, id);
      if (soldComparableList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The tab bar is also a sub-layout: the binding from TabBarBinding.bind, not this View, is
      // what reaches the constructor.
      id = R.id.tabLayoutLifeFactors;
      View lifeFactorsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeFactorsTabLayout == null) {
        break missingId;
      }
      TabBarBinding binding_lifeFactorsTabLayout = TabBarBinding.bind(lifeFactorsTabLayout);

      id = R.id.tvDaysOnMarket;
      TextView daysOnMarketText = ViewBindings.findChildViewById(rootView, id);
      if (daysOnMarketText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvDimensions;
      TextView dimensionsText = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsText == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      AppCompatTextView directionText = ViewBindings.findChildViewById(rootView, id);
      if (directionText == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.tvESTPrice;
      TextView estPriceText = ViewBindings.findChildViewById(rootView, id);
      if (estPriceText == null) {
        break missingId;
      }

      id = R.id.tvEstimateDesc1;
      AppCompatTextView estimateDescText = ViewBindings.findChildViewById(rootView, id);
      if (estimateDescText == null) {
        break missingId;
      }

      id = R.id.tvEstimatePrice1;
      AppCompatTextView estimatePriceText = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceText == null) {
        break missingId;
      }

      id = R.id.tvExpandRooms;
      TextView expandRoomsText = ViewBindings.findChildViewById(rootView, id);
      if (expandRoomsText == null) {
        break missingId;
      }

      id = R.id.tvExtras;
      TextView extrasText = ViewBindings.findChildViewById(rootView, id);
      if (extrasText == null) {
        break missingId;
      }

      id = R.id.tvGetPreQualified;
      TextView getPreQualifiedText = ViewBindings.findChildViewById(rootView, id);
      if (getPreQualifiedText == null) {
        break missingId;
      }

      // Assigned to MaterialButton despite the tv prefix of its id; the declared type is what the
      // inferred cast checks.
      id = R.id.tvGetReport;
      MaterialButton getReportButton = ViewBindings.findChildViewById(rootView, id);
      if (getReportButton == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      AppCompatTextView homeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressText == null) {
        break missingId;
      }

      id = R.id.tvHomeLocation;
      AppCompatTextView homeLocationText = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationText == null) {
        break missingId;
      }

      id = R.id.tvHomePrice;
      AppCompatTextView homePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homePriceText == null) {
        break missingId;
      }

      id = R.id.tvHomeTypes;
      TextView homeTypesText = ViewBindings.findChildViewById(rootView, id);
      if (homeTypesText == null) {
        break missingId;
      }

      id = R.id.tvHomesNearAddress;
      TextView homesNearAddressText = ViewBindings.findChildViewById(rootView, id);
      if (homesNearAddressText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      TextView marketText = ViewBindings.findChildViewById(rootView, id);
      if (marketText == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.tvNoBaths;
      TextView noBathsText = ViewBindings.findChildViewById(rootView, id);
      if (noBathsText == null) {
        break missingId;
      }

      id = R.id.tvNoBeds;
      TextView noBedsText = ViewBindings.findChildViewById(rootView, id);
      if (noBedsText == null) {
        break missingId;
      }

      id = R.id.tvNoSimilarHomes;
      TextView noSimilarHomesText = ViewBindings.findChildViewById(rootView, id);
      if (noSimilarHomesText == null) {
        break missingId;
      }

      id = R.id.tvOptimaEstimate;
      AppCompatTextView optimaEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (optimaEstimateText == null) {
        break missingId;
      }

      id = R.id.tvOurAdvice;
      TextView ourAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (ourAdviceText == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = R.id.tvProvidedBy;
      TextView providedByText = ViewBindings.findChildViewById(rootView, id);
      if (providedByText == null) {
        break missingId;
      }

      id = R.id.tvSoldDate;
      TextView soldDateText = ViewBindings.findChildViewById(rootView, id);
      if (soldDateText == null) {
        break missingId;
      }

      id = R.id.tvSoldPrice;
      TextView soldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (soldPriceText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvVirtualTour;
      TextView virtualTourText = ViewBindings.findChildViewById(rootView, id);
      if (virtualTourText == null) {
        break missingId;
      }

      id = R.id.tvlbDescription;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvlbDisclaimer;
      TextView disclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLabel == null) {
        break missingId;
      }

      id = R.id.tvlbEstimate;
      TextView estimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimateLabel == null) {
        break missingId;
      }

      id = R.id.tvlbFeatures;
      TextView featuresLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuresLabel == null) {
        break missingId;
      }

      id = R.id.tvlbFeatureslable;
      TextView featuresHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvlbLifeFactors;
      TextView lifeFactorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifeFactorsLabel == null) {
        break missingId;
      }

      id = R.id.tvlbListingHistory;
      TextView listingHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (listingHistoryLabel == null) {
        break missingId;
      }

      id = R.id.tvlbLocation;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.tvlbMonthlyMortgage;
      TextView monthlyMortgageLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMortgageLabel == null) {
        break missingId;
      }

      id = R.id.tvlbMortgageCalculator;
      AppCompatTextView mortgageCalculatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLabel == null) {
        break missingId;
      }

      id = R.id.tvlbOurAdvice;
      TextView ourAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ourAdviceLabel == null) {
        break missingId;
      }

      id = R.id.tvlbProvidedBy;
      TextView providedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (providedByLabel == null) {
        break missingId;
      }

      id = R.id.tvlbSimilarHomes;
      TextView similarHomesLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarHomesLabel == null) {
        break missingId;
      }

      id = R.id.tvlbSoldComparable;
      TextView soldComparableLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldComparableLabel == null) {
        break missingId;
      }

      // Assigned to View, so a view of any class under viewMap passes; only its absence sends
      // control to the error path.
      id = R.id.viewMap;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ClickableViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view in the list was found.
      id = R.id.vpLifeFactors;
      WrappingViewPager lifeFactorsPager = ViewBindings.findChildViewById(rootView, id);
      if (lifeFactorsPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups succeed, so a root of
      // another class surfaces as ClassCastException only once every child exists. Arguments are
      // positional and must follow the constructor's parameter order, with the nested bindings
      // passed in place of the raw container views.
      return new HomeDetailsBinding((ConstraintLayout) rootView, bookShowingButton,
          contactAgentButton, locationCard, hotHomeContainer, binding_loaderLayout,
          lifeFactorsDivider, divider, dividerOne, dividerThree, dividerFour, dividerEstimateGraph,
          dividerListingHistory, dividerLocation, dividerMortgageCal, dividerRooms, dividersFeature,
          backFrame, imageFrame, infoTextContainer, backIcon, callIcon, chatIcon, homeEstimateIcon,
          homeEstimateNoteIcon, savedIcon, shareIcon, similarHomesIcon, binding_contactUsLayout,
          binding_joinTeamLayout, binding_listingHistoryLayout, binding_monthlyMortgageLayout,
          binding_mortgageCalculatorLayout, binding_refundLayout, roomsInnerLayout,
          binding_scheduleLayout, binding_userReviewsLayout, askLayout, featuresLayout,
          floatingLayout, optimaEstimateLayout, roomsLayout, similarHomesLayout, estimateGraphLayout,
          headerLayout, similarHomesList, soldComparableList, scrollView, binding_lifeFactorsTabLayout,
          daysOnMarketText, descriptionText, dimensionsText, directionText, disclaimerText,
          estPriceText, estimateDescText, estimatePriceText, expandRoomsText, extrasText,
          getPreQualifiedText, getReportButton, homeAddressText, homeLocationText, homePriceText,
          homeTypesText, homesNearAddressText, levelText, marketText, newText, noBathsText,
          noBedsText, noSimilarHomesText, optimaEstimateText, ourAdviceText, photosText,
          providedByText, soldDateText, soldPriceText, typeText, virtualTourText, descriptionLabel,
          disclaimerLabel, estimateLabel, featuresLabel, featuresHeaderLabel, lifeFactorsLabel,
          listingHistoryLabel, locationLabel, monthlyMortgageLabel, mortgageCalculatorLabel,
          ourAdviceLabel, providedByLabel, similarHomesLabel, soldComparableLabel, mapView,
          photoPager, lifeFactorsPager);
    }
    // Reached only through a break, when id holds the identifier of the first view not found;
    // getResourceName turns that integer into the resource's full package, type and entry name so
    // the message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name after the
    // fixed prefix; with btnContactAgent missing, the message is that prefix followed by the full
    // name of the btnContactAgent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
