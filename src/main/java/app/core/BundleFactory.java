/*
 * Turns database schema rows into Bundles of String values for the detail screens. Each method
 * copies getters into fixed keys. Most methods share one key set ("title", "detail", "voloume",
 * "valid", "rs", "actcode" and others) but fill each key from a different getter per source type.
 * Some add a marker: "LBC" for ProfileRecord and LocationBased, and "callFace" for FreeOffers and
 * FreePromo.
 */
package app.core;

import android.os.Bundle;

import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.PackageItem;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;

/**
 * Has no fields, so any instance gives the same results; the adapters create a new one on each
 * bind.
 */
public class BundleFactory {

    /**
     * Bundle keys must match exactly, so a reader that asks for any other spelling of "biling" or
     * the other keys gets null.
     */
    public Bundle packageBundle(PackageItem packageItem){
        Bundle bundle = new Bundle();
        // Numeric and flag values are stored as text through String.valueOf, so an id of 42
        // becomes "42" and readers must parse it back.
        bundle.putString("id",String.valueOf(packageItem.getId()));
        bundle.putString("title", packageItem.getTitle());
        bundle.putString("detail", packageItem.getDetail());
        bundle.putString("volume", packageItem.getVolume());
        bundle.putString("charges", packageItem.getCharges());
        bundle.putString("note",packageItem.getNote());
        bundle.putString("valid",packageItem.getValid());
        bundle.putString("biling",packageItem.getBilling());
        return bundle;
    }

    public Bundle subscriptionBundle(SimpleService ss){
        Bundle bundle = new Bundle();
        bundle.putString("id",String.valueOf(ss.getId()));
        bundle.putString("title", ss.getTitle());
        bundle.putString("detail", ss.getDetail());
        bundle.putString("unsubDetail", ss.getUnsubDetail());
        bundle.putString("charges", ss.getCharges());
        bundle.putString("note",ss.getNote());
        bundle.putString("subType",ss.getSubType());
        bundle.putString("subtxt",ss.getSubText());
        bundle.putString("subCode",ss.getSubCode());
        // The subscription code is written twice, under "subCode" and "code", so a reader of
        // either key gets the same value.
        bundle.putString("code",ss.getSubCode());
        bundle.putString("unsubtxt",ss.getUnsubText());
        bundle.putString("unsubtype",ss.getUnsubType());
        bundle.putString("unsubCode",ss.getUnsubCode());
        bundle.putString("alrmFlg",String.valueOf(ss.getAlarmFlag()));
        bundle.putString("netType", ss.getNetType());
        return bundle;
    }

    /**
     * The keys do not follow the getter names: "title" comes from getCode and "rs" from getName.
     * This matches OfferListAdapter, which shows the code as the card header and the name in the
     * price view. No marker key is added for this source.
     */
    public Bundle offerBundle(SimDetails simDetails){

        Bundle bundle = new Bundle();
        bundle.putString("title", simDetails.getCode());
        bundle.putString("detail", simDetails.getKind());
        bundle.putString("voloume", simDetails.getDetail());
        bundle.putString("valid", simDetails.getLabel());
        bundle.putString("rs", simDetails.getName());
        bundle.putString("alrmFlg",String.valueOf(simDetails.getEnabled()));
        bundle.putString("id",String.valueOf(simDetails.getRecordId()));
        bundle.putString("actcode", simDetails.getStatus());
        bundle.putString("subType", simDetails.getOperator());
        bundle.putString("subTxt", simDetails.getNetwork());
        bundle.putString("unsubTxt", simDetails.getPlan());
        bundle.putString("unsubType", simDetails.getOffer());
        bundle.putString("deactcode", simDetails.getAmount());
        // "chckCode" is a key distinct from the "checkcode" and "checkCode" used by other methods,
        // because Bundle keys are case- and spelling-sensitive.
        bundle.putString("chckCode", simDetails.getNumber());
        bundle.putString("checkTxt", simDetails.getTag());
        bundle.putString("checkType", simDetails.getSummary());
        bundle.putString("unsubCodeText", simDetails.getLink());
        bundle.putString("netType", simDetails.getPeriod());
        return bundle;
    }

    public Bundle allInOneBundle(ProfileRecord simDetails){
        Bundle bundle = new Bundle();
        bundle.putString("title", simDetails.getTitle());
        bundle.putString("detail", simDetails.getDetails());
        bundle.putString("voloume", simDetails.getVoloume());
        bundle.putString("valid", simDetails.getValidFor());
        bundle.putString("rs", simDetails.getCost());
        bundle.putString("actcode", simDetails.getActCode());
        bundle.putString("deactcode", simDetails.getUnSubCode());
        bundle.putString("subType", simDetails.getSubType());
        bundle.putString("alrmFlg",String.valueOf(simDetails.getAlmFlg()));
        bundle.putString("id",String.valueOf(simDetails.getId()));
        // "LBC" is set to "allInOne" here and to "lbc" in lbcBundle, so the two sources fill the
        // same slots but can still be told apart.
        bundle.putString("LBC", "allInOne");

        bundle.putString("subTxt", simDetails.getSubTxt());
        bundle.putString("unsubTxt", simDetails.getUnsubTxt());
        bundle.putString("unsubType", simDetails.getUnsubType());
        bundle.putString("checkTxt", simDetails.getCheckSubTxt());
        bundle.putString("checkType", simDetails.getCheckSubType());
        bundle.putString("checkcode", simDetails.getCheckCode());
        bundle.putString("unsubCodeText", simDetails.getUnsubTextCode());
        bundle.putString("netType", simDetails.getNetwork());
        bundle.putString("citiesName", "");
        return bundle;
    }

    /**
     * Fills the shared slots from location fields; for example, latitude goes under "actcode" and
     * the postal code under "netType".
     */
    public Bundle lbcBundle(LocationBased locationBased){
        Bundle bundle = new Bundle();
        bundle.putString("title", locationBased.getName());
        bundle.putString("detail", locationBased.getCity());
        bundle.putString("voloume", locationBased.getRegion());
        bundle.putString("valid", locationBased.getZone());
        bundle.putString("rs", locationBased.getAddress());
        bundle.putString("actcode", locationBased.getLatitude());
        bundle.putString("deactcode", locationBased.getEmail());
        bundle.putString("subType", locationBased.getLandmark());
        bundle.putString("alrmFlg",String.valueOf(locationBased.getOpen()));
        bundle.putString("id",String.valueOf(locationBased.getId()));
        bundle.putString("subTxt", locationBased.getBranch());
        bundle.putString("unsubTxt", locationBased.getMapUrl());
        bundle.putString("unsubType", locationBased.getHours());
        bundle.putString("checkTxt", locationBased.getCategory());
        bundle.putString("checkType", locationBased.getContact());
        bundle.putString("checkcode", locationBased.getPhone());
        bundle.putString("unsubCodeText", locationBased.getCodeText());
        bundle.putString("LBC", "lbc");
        bundle.putString("netType", locationBased.getPostalCode());
        bundle.putString("citiesName", locationBased.getDistance());
        return bundle;
    }
    /**
     * Called by FreeOfferListAdapter with the tapped row. "callFace" marks the Bundle as coming
     * from a free offer, and "checkCode" here differs from the "checkcode" key used by
     * allInOneBundle and lbcBundle.
     */
    public Bundle freeOfferBundle(app.db.schema.FreeOffers offer) {
        Bundle bundle = new Bundle();
        bundle.putString("title", offer.getName());
        bundle.putString("detail", offer.getCode());
        bundle.putString("voloume", offer.getValidity());
        bundle.putString("valid", offer.getPrice());
        bundle.putString("rs", offer.getDescription());
        bundle.putString("actcode", offer.getCategory());
        bundle.putString("subTxt", offer.getType());
        bundle.putString("deactcode", offer.getStartDate());
        bundle.putString("checkCode", offer.getStatus());
        bundle.putString("subType", offer.getImageUrl());
        bundle.putString("alrmFlg", String.valueOf(offer.getActive()));
        bundle.putString("id", String.valueOf(offer.getId()));
        bundle.putString("unsubTxt", offer.getUrl());
        bundle.putString("unsubType", offer.getLink());
        bundle.putString("checkTxt", offer.getRegion());
        bundle.putString("checkType", offer.getCheckType());
        bundle.putString("unsubCodeText", offer.getNote());
        bundle.putString("callFace", "freeOffer");
        bundle.putString("netType", offer.getEndDate());
        return bundle;
    }
    /**
     * Writes the same keys from the same getter names as freeOfferBundle, in a different order,
     * which a Bundle does not preserve as meaning; only the "callFace" value "freePromo" tells the
     * two apart.
     */
    public Bundle freePromoBundle(app.db.schema.FreePromo promo) {
        Bundle bundle = new Bundle();
        bundle.putString("title", promo.getName());
        bundle.putString("detail", promo.getCode());
        bundle.putString("voloume", promo.getValidity());
        bundle.putString("valid", promo.getPrice());
        bundle.putString("rs", promo.getDescription());
        bundle.putString("actcode", promo.getCategory());
        bundle.putString("subTxt", promo.getType());
        bundle.putString("subType", promo.getImageUrl());
        bundle.putString("deactcode", promo.getStartDate());
        bundle.putString("unsubTxt", promo.getUrl());
        bundle.putString("unsubType", promo.getLink());
        bundle.putString("checkCode", promo.getStatus());
        bundle.putString("checkType", promo.getCheckType());
        bundle.putString("checkTxt", promo.getRegion());
        bundle.putString("unsubCodeText", promo.getNote());
        bundle.putString("alrmFlg", String.valueOf(promo.getActive()));
        bundle.putString("id", String.valueOf(promo.getId()));
        bundle.putString("callFace", "freePromo");
        bundle.putString("netType", promo.getEndDate());
        return bundle;
    }
}
