/*
 * Holds one home's estimate record as Gson decodes it from JSON: each annotated property takes the
 * value under the key named in its @SerializedName, which is matched exactly, case included. Most
 * values, including prices, counts, percentages and tax figures, stay as strings, so callers must
 * parse them before doing any arithmetic. The nested lists reuse the room, graph-point, sold-home
 * and listing-history types. The four unannotated properties at the end are matched by their
 * Kotlin names unless a field naming policy is set on the Gson instance. Because every property is
 * a var, code can also fill or overwrite them after parsing.
 */
package com.home.optima.pojo.homeestimate.myhomelist

import com.google.gson.annotations.SerializedName
import com.home.optima.pojo.homdedetails.ListingHistoryDatum
import com.home.optima.pojo.homeestimate.graph.GraphItem
import com.home.optima.pojo.homeestimate.soldhome.SoldHomeData

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can build the object with it. A key that is absent from the JSON therefore leaves its
 * property at the default: null for the nullable fields, and false for homeFound and isCrea, so a
 * missing flag reads the same as an explicit false. Id, Lat, Lng and MinGraphLevel are decoded as
 * numbers, while a JSON number in a String field is read as its text. Data-class equals and
 * hashCode cover all parameters, lists included, so changing any var changes the hash of an
 * instance already stored in a set or map.
 */
data class MyHome(
    @SerializedName("Address")
    var address: String? = null,
    @SerializedName("AirConditioning")
    var airConditioning: String? = null,
    @SerializedName("Appreciation")
    var appreciation: String? = null,
    @SerializedName("ApproxAge")
    var approxAge: String? = null,
    @SerializedName("ApproxSquareFootage")
    var approxSquareFootage: String? = null,

    @SerializedName("AptUnit")
    var aptUnit: String? = null,
    @SerializedName("AvgDaysOnMarket")
    var avgDaysOnMarket: String? = null,
    @SerializedName("AvgPrice")
    var avgPrice: String? = null,
    @SerializedName("AvgSoldPricePercentage")
    var avgSoldPricePercentage: String? = null,
    @SerializedName("Balcony")
    var balcony: String? = null,
    @SerializedName("Bedrooms")
    var bedrooms: String? = null,
    @SerializedName("BuildingAmenties1")
    var buildingAmenties1: String? = null,
    @SerializedName("BuildingAmenties2")
    var buildingAmenties2: String? = null,

    @SerializedName("BuildingAmenties3")
    var buildingAmenties3: String? = null,
    @SerializedName("BuildingAmenties4")
    var buildingAmenties4: String? = null,
    @SerializedName("BuildingAmenties5")
    var buildingAmenties5: String? = null,
    @SerializedName("BuildingAmenties6")
    var buildingAmenties6: String? = null,
    @SerializedName("Community")
    var community: String? = null,
    @SerializedName("EnsuiteLaundry")
    var ensuiteLaundry: String? = null,

    @SerializedName("EstimateRange")
    var estimateRange: String? = null,
    @SerializedName("Exposure")
    var exposure: String? = null,
    @SerializedName("GarageSpaces")
    var garageSpaces: String? = null,
    @SerializedName("HeatIncluded")
    var heatIncluded: String? = null,
    @SerializedName("HeatSource")
    var heatSource: String? = null,
    @SerializedName("HeatType")
    var heatType: String? = null,
    @SerializedName("HomeEstimate")
    var homeEstimate: String? = null,

    @SerializedName("HomeForSaleCount")
    var homeForSaleCount: String? = null,
    @SerializedName("HomeFound")
    var homeFound: Boolean = false,
    @SerializedName("HydroIncluded")
    var hydroIncluded: String? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("Image")
    var image: String? = null,
    @SerializedName("IsCrea")
    var isCrea: Boolean = false,
    @SerializedName("Lat")
    var lat: Double? = null,
    @SerializedName("ListPrice")
    var listPrice: String? = null,
    @SerializedName("Lng")
    var lng: Double? = null,
    @SerializedName("MLSID")
    var mLSID: String? = null,
    @SerializedName("Maintenance")
    var maintenance: String? = null,
    @SerializedName("MinGraphLevel")
    var minGraphLevel: Float? = null,
    @SerializedName("MunicipalityDistrict")
    var municipalityDistrict: String? = null,
    @SerializedName("NotFoundMessage")
    var notFoundMessage: String? = null,

    @SerializedName("ParkingIncluded")
    var parkingIncluded: String? = null,
    @SerializedName("ParkingSpaces")
    var parkingSpaces: String? = null,
    @SerializedName("ParkingType")
    var parkingType: String? = null,
    @SerializedName("RemarksForClients")
    var remarksForClients: String? = null,
    @SerializedName("RoomsAndExtras")
    var roomsAndExtras: List<RoomsAndExtra>? = null,
    @SerializedName("SinceSoldText1")
    var sinceSoldText1: String? = null,
    @SerializedName("SinceSoldText2")
    var sinceSoldText2: String? = null,
    @SerializedName("SoldCount")
    var soldCount: String? = null,
    @SerializedName("SoldDateText")
    var soldDateText: String? = null,
    @SerializedName("SoldPrice")
    var soldPrice: String? = null,
    @SerializedName("SoldPriceRange")
    var soldPriceRange: String? = null,
    @SerializedName("StreetName")
    var streetName: String? = null,
    @SerializedName("StreetNumber")
    var streetNumber: String? = null,
    @SerializedName("Style")
    var style: String? = null,
    @SerializedName("TaxYear")
    var taxYear: String? = null,
    @SerializedName("Taxes")
    var taxes: String? = null,
    @SerializedName("TypeOfHome")
    var typeOfHome: String? = null,

    @SerializedName("Washrooms")
    var washrooms: String? = null,
    @SerializedName("WashroomsType")
    var washroomsType: String? = null,

    @SerializedName("lstEstimateGraph")
    var graphData: List<GraphItem>? = null,

    var recentSoldHome : List<SoldHomeData>? = null,
    var recentActiveHome : List<SoldHomeData>? = null,
    var listingHistoryData : List<ListingHistoryDatum>? = null,
    var streetImageUrl : String? = null,
    )
