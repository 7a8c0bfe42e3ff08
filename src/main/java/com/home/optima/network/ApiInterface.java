/*
 * Declares the backend's HTTP endpoints as Retrofit methods, each a POST whose path is resolved
 * against the base URL of whatever Retrofit instance builds the implementation. All but two
 * methods take a field map, which Retrofit encodes as an application/x-www-form-urlencoded body,
 * so callers choose the field names and values. Each method returns an unstarted Call: nothing
 * goes over the network until the caller executes or enqueues it, and the response body is parsed
 * into the declared result type by the converter registered on that Retrofit instance. The
 * interface keeps no state, and nothing in it ties one call to another.
 */
package com.home.optima.network;

import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.NotificationCount.NotificationResult;
import com.home.optima.pojo.RefundAmount;
import com.home.optima.pojo.aboutus.AboutUsResult;
import com.home.optima.pojo.amenities.AmenitiesResult;
import com.home.optima.pojo.clusterhomes.ClusterHomes;
import com.home.optima.pojo.community.CommunityResult;
import com.home.optima.pojo.commute.CommuteLocationResult;
import com.home.optima.pojo.commute.CommuteResult;
import com.home.optima.pojo.commute.DeleteCommuteAddress;
import com.home.optima.pojo.commute.SaveCommuteAddressResult;
import com.home.optima.pojo.estimategraph.EstimateGraphResult;
import com.home.optima.pojo.filter.FilterResult;
import com.home.optima.pojo.homdedetails.HomeDetailResult;
import com.home.optima.pojo.homdedetails.ListingHistory;
import com.home.optima.pojo.homdedetails.MortgageCalculatorResponse;
import com.home.optima.pojo.homdedetails.SoldHomesData;
import com.home.optima.pojo.homdedetails.soldcomparable.SoldHomeComparableResponse;
import com.home.optima.pojo.home.HomeByMLS;
import com.home.optima.pojo.home.HomeResult;
import com.home.optima.pojo.home.homerefunds.RefundDetails;
import com.home.optima.pojo.homeestimate.MyHomeCount;
import com.home.optima.pojo.homeestimate.graph.GraphResponse;
import com.home.optima.pojo.homeestimate.homeworthcms.HomeWorthCMSResponse;
import com.home.optima.pojo.homeestimate.listingrates.ListingRates;
import com.home.optima.pojo.homeestimate.myhomelist.MyHomeDetailsResponse;
import com.home.optima.pojo.homeestimate.myhomelist.MyHomeResponse;
import com.home.optima.pojo.homeestimate.soldhome.SoldHomeResponse;
import com.home.optima.pojo.infocalculator.InfoCalculator;
import com.home.optima.pojo.listingcommission.ListingCommission;
import com.home.optima.pojo.login.LoginResult;
import com.home.optima.pojo.mortgage.MortgageDisclaimer;
import com.home.optima.pojo.sylaza.SylaZaResult;
import com.home.optima.pojo.sylaza.region.RegionResult;
import com.home.optima.pojo.pricetrend.PriceTrendResult;
import com.home.optima.pojo.savedhomes.SavedHomesResult;
import com.home.optima.pojo.school.SchoolResult;
import com.home.optima.pojo.school.schooldetails.SchoolDetailResult;
import com.home.optima.pojo.search.SearchListing;
import com.home.optima.pojo.setupuser.SetupUser;
import com.home.optima.pojo.signup.SignUpResult;
import com.home.optima.pojo.user.UpdateInfoResult;
import com.home.optima.pojo.usermessage.PostUserMessage;
import com.home.optima.pojo.usermessage.UserMessageResult;
import com.home.optima.pojo.whyhomoptima.WhyHomeOptima;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit.create builds an implementation of this interface at run time and checks a method's
 * annotations when that method is first used, or all at once if validation is eager. A malformed
 * declaration therefore shows up as an exception on that call rather than when the code is built.
 */
public interface ApiInterface {

    /**
     * Retrofit writes each map entry as one form field and percent-escapes characters such as &
     * and = in names and values, so callers pass raw text. A null map, key or value makes Retrofit
     * throw IllegalArgumentException while building the request, so absent values must be left out
     * of the map rather than stored as null.
     */
    @FormUrlEncoded
    @POST("account/user_registration/")
    Call<SignUpResult> signUp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/SetupUser")
    Call<SetupUser> setupUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("account/setupUserPhone/")
    Call<CommonResponse> setupUserPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("account/user_login/")
    Call<LoginResult> login(@FieldMap Map<String, String> map);

    /**
     * SoldHomeResponse is also the result type of homeWorthRecentActive, so a change to its fields
     * alters how both endpoints are parsed.
     */
    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthRecentSold")
    Call<SoldHomeResponse> homeWorthRecentSold(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("account/user_password_mobile")
    Call<CommonResponse> forgotPassword(@FieldMap Map<String, String> map);

    /**
     * This method and the next two are the saved-search group under account/, and all three use
     * trailing slashes, unlike the Listing/save_HomeAddress call that adds entries.
     */
    @FormUrlEncoded
    @POST("account/searchManager/")
    Call<SavedHomesResult> getSavedHomes(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("account/update_SearchValues/")
    Call<CommonResponse> commentOnSavedHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("account/delete_Search/")
    Call<CommonResponse> removeSavedHomes(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("account/user_change_password/")
    Call<CommonResponse> changePassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("account/get_CombineCountNew/")
    Call<NotificationResult> getNotificationCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/GetWhyHomeoptima")
    Call<WhyHomeOptima> whyHomeOptima(@FieldMap Map<String, String> map);

    /**
     * Paths are sent exactly as written, including letter case and any trailing slash. This
     * interface mixes Listing with listing, and slashed with unslashed forms, so a new method
     * should copy the spelling the server accepts instead of a neighbour's.
     */
    @FormUrlEncoded
    @POST("Listing/SendListingHistory")
    Call<CommonResponse> sendListingHistory(@FieldMap Map<String, String> map);

    /**
     * Both listing-history methods parse into ListingHistory, so that class must cover the fields
     * of either response.
     */
    @FormUrlEncoded
    @POST("listing/search_Home_ListingHistory/")
    Call<ListingHistory> getListingHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/search_Home_ListingHistoryAll/")
    Call<ListingHistory> getListingHistoryAll(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/search_Home_SoldHomes/")
    Call<SoldHomesData> getSoldHomeList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/InterestedInSoldHome/")
    Call<CommonResponse> interestedInSoldHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/save_HomeAddress")
    Call<CommonResponse> addSavedHomes(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/HomeSearchingActive")
    Call<SearchListing> homeSearch(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/SubmitContactUS")
    Call<CommonResponse> joinOurTeam(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/SendReport_Listing")
    Call<CommonResponse> sendHomeReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/SendTopSchoolListings/")
    Call<CommonResponse> callTopSchoolListing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/AskMeHomeDetails")
    Call<CommonResponse> askMeHomeDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/SaveUserAppStatus")
    Call<CommonResponse> saveUserAppStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/get_userCommunityData")
    Call<SylaZaResult> getSylaZa(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/delete_userNewNeighbourhoods")
    Call<CommonResponse> removeSylaZa(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/get_informationTools")
    Call<InfoCalculator> infoCalculator(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/community_people")
    Call<CommunityResult> getCommunityPeople(@FieldMap Map<String, String> map);

    /**
     * The digits in these three names do not follow the paths: saveOptimize2 posts to the middle
     * step and saveOptimize3 to step 2, so match callers to endpoints by path.
     */
    @FormUrlEncoded
    @POST("Neighbourhood/save_optimize_step_1/")
    Call<CommonResponse> saveOptimize1(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/save_optimize_step_middle/")
    Call<CommonResponse> saveOptimize2(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/save_optimize_step_2/")
    Call<CommonResponse> saveOptimize3(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/get_bigregion_Details")
    Call<RegionResult> getBigRegionHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/get_PriceTrends_Community/")
    Call<PriceTrendResult> getPriceTrendData(@FieldMap Map<String, String> map);

    /**
     * ClusterHomes is shared by the two cluster searches and getSimilarHomesAPI, so its shape must
     * fit all three responses.
     */
    @FormUrlEncoded
    @POST("Listings/home_search_cluster")
    Call<ClusterHomes> getHomesCluster(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listings/soldhome_search_cluster/")
    Call<ClusterHomes> getSoldHomesCluster(@FieldMap Map<String, String> map);

    @POST("Listing/ListingCommision/")
    Call<ListingCommission> getListingCommision();

    @FormUrlEncoded
    @POST("Listing/search_Home_filters")
    Call<FilterResult> getFilterHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/save_search_Home_filters")
    Call<CommonResponse> saveFilterHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listings/similar_homes_search")
    Call<ClusterHomes> getSimilarHomesAPI(@FieldMap Map<String, String> map);

    /**
     * The live and archived detail lookups share HomeDetailResult, so one handler can process the
     * result of either.
     */
    @FormUrlEncoded
    @POST("Listing/search_Home_MLS_V2")
    Call<HomeDetailResult> getHomeDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/search_Home_MLS_Archied")
    Call<HomeDetailResult> getArchivedHomeDetails(@FieldMap Map<String, String> map);

    /**
     * This and the next four listing endpoints all parse into HomeResult, which ties all five to
     * one response shape; a field added for one endpoint must be tolerated by the others.
     */
    @FormUrlEncoded
    @POST("Listings/search_home_city")
    Call<HomeResult> getHomes(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/soldhome_listings/")
    Call<HomeResult> getRecentlySold(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/GetNowCommunity_Homes")
    Call<HomeResult> getNewHomeListing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/GetSinceLastLoginCommunity_Homes")
    Call<HomeResult> getLastLoginListing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/GetTodayCommunity_Homes")
    Call<HomeResult> getAllHomeListing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/get_userMessages")
    Call<UserMessageResult> getUserMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/save_userMessage")
    Call<PostUserMessage> addMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/UpdateRatingSelectedOption/")
    Call<CommonResponse> updateUserSelectionCount(@FieldMap Map<String, String> map);

    /**
     * getSchoolsCluster shares SchoolResult with this list call, whereas the home cluster searches
     * use ClusterHomes.
     */
    @FormUrlEncoded
    @POST("Neighbourhood/schools_list")
    Call<SchoolResult> getSchoolListing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/schools_details")
    Call<SchoolDetailResult> getSchoolDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/schools_list_cluster")
    Call<SchoolResult> getSchoolsCluster(@FieldMap Map<String, String> map);

    /**
     * getCommuteCluster and getCommutes both parse into CommuteResult, though they sit under
     * differently cased path prefixes.
     */
    @FormUrlEncoded
    @POST("rateaddress/user_commute_cluster")
    Call<CommuteResult> getCommuteCluster(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("RateAddress/user_convenience/")
    Call<AmenitiesResult> getAmenities(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("RateAddress/user_convenience_transportation/")
    Call<CommuteResult> getCommutes(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("RateAddress/user_commuteAddress")
    Call<CommuteLocationResult> getCommuteLocations(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Rateaddress/user_rateanyaddresswithlatlong")
    Call<SaveCommuteAddressResult> saveCommuteLocations(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("RateAddress/user_commuteAddressDelete")
    Call<DeleteCommuteAddress> deleteCommuteLocations(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/HomeEstimateGraph")
    Call<EstimateGraphResult> getHomeEstimateGraphData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Neighbourhood/save_homeestimateAddress")
    Call<CommonResponse> getHomeWorth(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/AdRequest")
    Call<CommonResponse> scheduleTour(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Listing/search_HomeEstimate_SoldHomesV2")
    Call<SoldHomeComparableResponse> getHomeEstimateSoldHomes(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("listing/Share_Listing")
    Call<CommonResponse> zenbeTia(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/HomeoptimaRefundDetails")
    Call<RefundDetails> getHomeOptimaRefundDetails(@Field("Type") String map);

    @FormUrlEncoded
    @POST("general/FindMortgage")
    Call<MortgageDisclaimer> getMortgageDisclaimer(@FieldMap Map<String, String> map);

    /**
     * Values here may be any object. Retrofit turns each into text through the converter's string
     * conversion, which by default is toString, so an Integer 30 is sent as 30 and a Double 4.5 as
     * 4.5. Null values are still rejected.
     */
    @FormUrlEncoded
    @POST("General/MortgageCalculator")
    Call<MortgageCalculatorResponse> getMortgageAmount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("general/ClaimRebateAmount")
    Call<CommonResponse> claimYourRebate(@FieldMap Map<String, String> map);

    /**
     * The leading slash makes this path absolute, so it replaces the whole path of the base URL.
     * With a base path of /api/, the request goes to /HomeEstimate/Request_Consultation with /api
     * dropped, unlike every other method here.
     */
    @FormUrlEncoded
    @POST("/HomeEstimate/Request_Consultation")
    Call<CommonResponse> requestConsultation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("general/SubmitMortgageRequest")
    Call<CommonResponse> submitMortgageDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Account/user_updateInfo")
    Call<UpdateInfoResult> updateUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/Get_ContactUs")
    Call<AboutUsResult> getAboutUs(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/SubmitFeedbackRequest")
    Call<CommonResponse> saveUserFeeback(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("General/BuyerRefundAmount")
    Call<RefundAmount> getBuyerRefundAmount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthCMS")
    Call<HomeWorthCMSResponse> homeWorthCMS(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthList")
    Call<MyHomeResponse> homeWorthList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthListingRates")
    Call<ListingRates> homeWorthListingRates(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthGraph")
    Call<GraphResponse> homeWorthGraph(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthUnclaimHome")
    Call<CommonResponse> homeWorthUnclaimHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthRecentActive")
    Call<SoldHomeResponse> homeWorthRecentActive(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthListCount")
    Call<MyHomeCount> homeWorthListCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthDetails")
    Call<MyHomeDetailsResponse> homeWorthDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HomeEstimate/HomeWorthRequest")
    Call<CommonResponse> homeWorthRequest(@FieldMap Map<String, String> map);
    
    /**
     * searchByMLS sits under RateAddress rather than Listing and returns HomeByMLS from the home
     * package, not the HomeDetailResult type used by getHomeDetails.
     */
    @FormUrlEncoded
    @POST("RateAddress/SearchByMLS")
    Call<HomeByMLS> searchByMLS(@FieldMap Map<String, String> map);

    /**
     * As with every call here, a non-2xx HTTP status reaches the callback's onResponse with
     * isSuccessful false rather than onFailure. onFailure reports only transport or conversion
     * errors, so callers must check both the status and the CommonResponse body.
     */
    @FormUrlEncoded
    @POST("General/LandingInterested")
    Call<CommonResponse> landingInterested(@FieldMap Map<String, String> map);



}
