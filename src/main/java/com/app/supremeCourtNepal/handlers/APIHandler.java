/*
 * Fetches the app's list data (benches, district judge counts, courts, judges, staff, lawyers,
 * notices, orders, decisions, templates, week days and about-us text). Each list comes either from
 * an HTTP endpoint through AppController's Volley queue or, when the device reports no network,
 * from JSON strings that OfflineDataDbHandler saved earlier. Apart from districtWeekDayRequest,
 * every public request method follows the same pattern: check connectivity, then either replay the
 * cached rows or send a StringRequest and store its reply as the new cached copy before parsing
 * it. The protected parser methods turn that JSON into an untyped ArrayList of model objects, and
 * each outcome reaches the caller through APIListener.success or failure. Offline results are
 * delivered before the method returns; online results arrive later through Volley's response
 * callbacks.
 */
package com.app.supremeCourtNepal.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauseList;
import com.app.supremeCourtNepal.activities.sup_high.MainActivity;
import com.app.supremeCourtNepal.datamodels.BaitanikWokil;
import com.app.supremeCourtNepal.datamodels.Bench;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.datamodels.Dcourt;
import com.app.supremeCourtNepal.datamodels.DweekList;
import com.app.supremeCourtNepal.datamodels.DynamicContent;
import com.app.supremeCourtNepal.datamodels.OfflineData;
import com.app.supremeCourtNepal.datamodels.Person;
import com.app.supremeCourtNepal.datamodels.Template;
import com.app.supremeCourtNepal.utils.AppController;
import com.app.supremeCourtNepal.utils.Constants;
import com.app.supremeCourtNepal.utils.HearingDate;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state. Every request method receives its Context and APIListener as
 * parameters, and the anonymous Volley callbacks capture them as finals, so several requests can
 * be in flight without sharing fields.
 */
public class APIHandler {

    /**
     * Null until shared() first runs, then the single instance that every later call returns.
     */
    private static APIHandler singleton = null;

    private APIHandler() {

    }

    /**
     * Builds the instance lazily on the first call and hands back that same object on each call
     * after that. The constructor is private, so this is the only way to obtain one.
     */
    public static APIHandler shared() {
        if (singleton == null) {
            singleton = new APIHandler();
        }
        return singleton;
    }

    /**
     * Turns each element of a bench array into a Bench and attaches its per-status values. All
     * fourteen keys read in the loop are required: getString and getInt throw when a key is
     * absent. Because the try surrounds the whole loop, the first failing element ends parsing,
     * and the list keeps only the benches built before it. A null array throws on length() and
     * also yields an empty list.
     */
    protected ArrayList getBenchList(JSONArray jsonArray) {
        ArrayList benchs = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);

                String benchNo = jsonObj.getString("bench_no");
                String judgeString = jsonObj.getString("bench_judge_string");
                String hearingDate = jsonObj.getString("hearing_date");
                // org.json's getInt accepts a JSON number or a numeric string, so both 12 and "12"
                // give 12. A value such as "" or "abc" throws and stops the loop at this element.
                int benchId = jsonObj.getInt("bench_id");
                String benchType = jsonObj.getString("bench_type");

                String pesi = jsonObj.getString("pesi");
                String faisala = jsonObj.getString("faisala");
                String nisu = jsonObj.getString("nisu");
                String herdaherdai = jsonObj.getString("herdaherdai");
                String aadesh = jsonObj.getString("aadesh");
                String sthagit = jsonObj.getString("sthagit");
                String hernaNabhayene = jsonObj.getString("herna_nabhayene");
                String hernaNamilne = jsonObj.getString("herna_namilne");
                String anya = jsonObj.getString("anya");

                // benchNo fills both the second and the fourth constructor argument, with
                // hearingDate between them and the judge string and type after. Keep this order
                // aligned with Bench's constructor if either one changes.
                Bench bench = new Bench(benchId, benchNo, hearingDate, benchNo, judgeString, benchType);
                // The nine status values stay as raw strings in the order they are read above. No
                // numeric conversion happens here, so a value like "3" is passed on unchanged.
                bench.setBenchStatics(pesi, faisala, nisu, herdaherdai, aadesh, sthagit, hernaNabhayene, hernaNamilne, anya);
                benchs.add(bench);

            }
        } catch (Exception e) {
        }
        // The size equals the number of elements parsed before any failure. An empty array, a null
        // array or a bad first element all give an empty list, and callers receive that as a
        // success.
        return benchs;
    }

    /**
     * Builds one Dcourt per element from the judge name, the judge id, the English date string and
     * four integer counts. The stop-at-first-failure behaviour matches the other parsers. Here,
     * though, both each parsed name and any exception message go to the debug log, so a short list
     * can be traced.
     */
    protected ArrayList getdJudgePesiList(JSONArray jsonArray) {
        ArrayList dCourts = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String judgeName = jsonObj.getString("JNAME");
                int judgeId = jsonObj.getInt("JUDGE_ID");
                String pesiDate = jsonObj.getString("PESI_DATE_ENG");

                // Each count must be numeric or a numeric string. For example, PESI_CNT "5"
                // becomes 5, but a JSON null or "" throws, drops this judge and every judge after
                // it, and leaves the earlier ones in the list.
                int pesi_cnt = jsonObj.getInt("PESI_CNT");
                int aadesh_cnt = jsonObj.getInt("AADESH_CNT");
                int faisala_cnt = jsonObj.getInt("FAISALA_CNT");
                int stagit_cnt = jsonObj.getInt("STAGIT_CNT");

                Dcourt dcourt = new Dcourt(judgeName, pesiDate, judgeId, pesi_cnt, aadesh_cnt, faisala_cnt, stagit_cnt);
                dCourts.add(dcourt);
                Utils.showDebugLog("smn : " + dcourt.getJudge_name());
            }
        } catch (Exception e) {
            // Only the message is logged. The method still returns the judges parsed so far rather
            // than signalling an error, so the request methods report a partial list as success.
            Utils.showDebugLog("smnerror : " + e.getMessage());
        }
        return dCourts;
    }

    /**
     * Shared by courtRequest and dcourtRequest, so supreme/high and district court replies must
     * both carry the same four keys. A missing key ends the loop and returns only the courts built
     * before it.
     */
    protected ArrayList getCourtList(JSONArray jsonArray) {
        ArrayList courts = new ArrayList();

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String court = jsonObj.getString("court");
                String court_level = jsonObj.getString("court_level");
                String court_name = jsonObj.getString("court_name");
                String court_name_eng = jsonObj.getString("court_name_eng");
                // court_level is read before court_name but passed after it. The constructor order
                // is code, name, level, English name, which differs from the order the keys are
                // read in.
                Court courtObj = new Court(court, court_name, court_level, court_name_eng);
                courts.add(courtObj);

            }
        } catch (Exception e) {
        }
        return courts;
    }

    /**
     * Unlike the other parsers, this one yields plain strings. For example,
     * [{"week_value":"A"},{"week_value":"B"}] gives ["A","B"], and an element without week_value
     * ends the list at that point.
     */
    protected ArrayList getCurrentWeekDayList(JSONArray jsonArray) {
        ArrayList weekDays = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObj = jsonArray.getJSONObject(i);

                weekDays.add(jsonObj.getString("week_value"));

            }
        } catch (Exception e) {
        }
        return weekDays;
    }

    /**
     * Pairs each week_value with its pesi_bar into a DweekList and logs the pesi_bar value. Both
     * keys are required, and a missing one returns the items parsed so far with nothing logged
     * about the failure.
     */
    protected ArrayList getDistrictWeekDayList(JSONArray jsonArray) {
        ArrayList dweekDays = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String week = jsonObj.getString("week_value");
                String pesiBar = jsonObj.getString("pesi_bar");
                DweekList dweekList = new DweekList(week, pesiBar);
                dweekDays.add(dweekList);
                Utils.showDebugLog("smn : " + pesiBar);

            }
        } catch (Exception e) {

        }
        return dweekDays;
    }

    /**
     * Reads four required keys per judge, and position becomes the designation. The four-argument
     * Person constructor also receives detail_url, which the staff parser below never reads.
     */
    protected ArrayList getJudgeList(JSONArray jsonArray) {
        ArrayList judges = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String designation = jsonObj.getString("position");
                String judgeName = jsonObj.getString("name");
                String imageUrl = jsonObj.getString("image_url");
                String detailUrl = jsonObj.getString("detail_url");
                // Argument order is name, image, designation, detail link, which differs from the
                // order the keys are read in.
                Person judge = new Person(judgeName, imageUrl, designation, detailUrl);
                judges.add(judge);

            }
        } catch (Exception e) {
        }
        return judges;
    }

    /**
     * Staff entries use the three-argument Person constructor with no detail link. The department
     * is added afterwards through a setter, so it is required in the JSON even though the
     * constructor does not take it.
     */
    protected ArrayList getAdministrativeStaffList(JSONArray jsonArray) {
        ArrayList administrativeStaff = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String designation = jsonObj.getString("position");
                String name = jsonObj.getString("name");
                String imageUrl = jsonObj.getString("image_url");
                String department = jsonObj.getString("department");
                Person mPerson = new Person(name, imageUrl, designation);
                mPerson.setDepartment(department);
                administrativeStaff.add(mPerson);

            }
        } catch (Exception e) {
        }
        return administrativeStaff;
    }

    /**
     * Reads three upper-case keys per lawyer entry. The contact number is kept as a string, so
     * leading zeros or separators survive, and any missing key truncates the list at that element.
     */
    protected ArrayList getBaitanikWokilList(JSONArray jsonArray) {
        ArrayList baitanikWokilList = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);

                String name = jsonObj.getString("BAITANIK_WOKIL_NAME");
                String district = jsonObj.getString("BAITANIK_WOKIL_DISTRICT_NAME");
                String suchak_no = jsonObj.getString("BAITANIK_WOKIL_CONTACT_NO");

                BaitanikWokil wokil = new BaitanikWokil(name, district, suchak_no);
                baitanikWokilList.add(wokil);

            }
        } catch (Exception e) {
        }
        return baitanikWokilList;
    }

    /**
     * contentType does not come from the JSON. The calling request method supplies it ("notice",
     * "orders" or "decisions"), so every item in one call carries the same tag.
     */
    protected ArrayList getDynamicContentList(JSONArray jsonArray, String contentType) {
        ArrayList dynamicContentList = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String title = jsonObj.getString("title");
                String detailLink = jsonObj.getString("detail_link");
                String publishedDate = jsonObj.getString("published_date");
                String pdfViewLink = "";
                // pdf_view_link is the only optional key in this parser. has() guards it, so an
                // element without it still parses, while a missing title, detail_link or
                // published_date ends the loop.
                if (jsonObj.has("pdf_view_link")) {
                    pdfViewLink = jsonObj.getString("pdf_view_link");
                }

                DynamicContent dynamicContent = new DynamicContent(title, detailLink, publishedDate, contentType);
                // Both an absent key and an empty string leave the link unset, because only a
                // value with length above zero reaches setPdfViewLink.
                if (pdfViewLink.length() > 0) {
                    dynamicContent.setPdfViewLink(pdfViewLink);
                }
                dynamicContentList.add(dynamicContent);

            }
        } catch (Exception e) {
        }
        return dynamicContentList;
    }

    /**
     * Maps each category to a Template built from its numeric id and title. A non-numeric
     * template_category_id throws in getInt and truncates the list.
     */
    protected ArrayList getTemplateList(JSONArray jsonArray) {
        ArrayList templateList = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                // This id later reaches templateDetailsRequest through getTemplateCategoryId, both
                // as a POST value and inside that method's cache type.
                int templateId = jsonObj.getInt("template_category_id");
                String templateTitle = jsonObj.getString("template_category");

                Template template = new Template(templateId, templateTitle);
                templateList.add(template);
            }
        } catch (Exception e) {
        }
        return templateList;
    }

    /**
     * Same optional-PDF rule as getDynamicContentList, but built with Template's two-string
     * constructor (title and link). These detail items therefore get no category id of their own.
     */
    protected ArrayList getTemplateDetailsList(JSONArray jsonArray) {
        ArrayList templateDetailsList = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String templateTitle = jsonObj.getString("title");
                String detailLink = jsonObj.getString("detail_link");
                String pdfViewLink = "";
                if (jsonObj.has("pdf_view_link")) {
                    pdfViewLink = jsonObj.getString("pdf_view_link");
                }
                // Only title and detail_link are required. A missing or empty pdf_view_link leaves
                // the template without a PDF link, as in the check below.
                Template template = new Template(templateTitle, detailLink);
                if (pdfViewLink.length() > 0) {
                    template.setPdfViewLink(pdfViewLink);
                }
                templateDetailsList.add(template);

            }
        } catch (Exception e) {
        }
        return templateDetailsList;
    }

    /**
     * Loads the bench list for one hearing date and one court. Offline, it reads cached rows that
     * match the type, the date string and the court id. Online, it POSTs the date and court id to
     * the bench endpoint and refreshes the cache from the reply. Both hearingDate and court must
     * be non-null, because both branches call their getters before any listener call.
     */
    public void benchRequest(final Context context, final APIListener listener, final HearingDate hearingDate, final Court court) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

            // These filters match the fields written to the saved row further down (type "bench",
            // hearingDate.getDate(), court id). A cache hit therefore needs exactly the same date
            // string and court id that were used when the row was stored.
            Map<String, String> filters = new HashMap<String, String>();
            filters.put("data_type", "bench");
            filters.put("date_value", hearingDate.getDate());
            filters.put("court_id", court.getCourtId());

            List<OfflineData> offlineDatas = dbHandler.getAllByFilters(filters);
            // Each matching row is parsed and reported on its own. Two stored rows would produce
            // two success calls, and a row with bad JSON produces a failure call while the loop
            // goes on to the next row.
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList benchList = getBenchList(jsonArray);
                        // Offline success is delivered synchronously, before benchRequest returns,
                        // whereas the online path calls back later.
                        listener.success(benchList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                // With no network and no cached rows, the user sees the network toast and is sent
                // to DailyCauseList, and only then is failure reported. A listener that also
                // navigates would act after this activity start.
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, DailyCauseList.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_BENCH_LIST_URL;
            // The anonymous subclass overrides getParams so that Volley form-encodes the hearing
            // date and court into the POST body.
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("bench List Response: " + response.toString());
                    try {
                        // An unparsable reply, or a JSON object instead of an array, throws here
                        // before the database handler is created. In that case the previously
                        // stored bench rows are never deleted.
                        JSONArray jsonArray = new JSONArray(response);
                        // A reply whose first element has status false is treated as a refusal.
                        // For example, [{"status":false,"message":"m"}] shows m, opens
                        // DailyCauseList and reports m as failure without caching anything. The
                        // length check lets [] through to the else branch, where it is cached and
                        // gives an empty list. A first element without a status key is treated as
                        // data.
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, DailyCauseList.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // The court id string must parse as an int. A non-numeric id throws
                            // NumberFormatException here, before the delete call, so the catch
                            // reports failure and leaves the cache untouched.
                            OfflineData offlineDataObsolete = new OfflineData("bench", Integer.parseInt(court.getCourtId()));
                            // The obsolete marker carries only the type and the court id, with no
                            // date. The delete request is issued before the insert, so the new
                            // copy is written after the handler has been asked to remove the old
                            // bench rows for this court.
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType("bench");
                            // What gets stored is the whole array re-serialised, not the parsed
                            // list. The offline branch then re-parses it with the same
                            // getBenchList, so both paths build their benches the same way.
                            offlineDataNew.setDataValue(jsonArray.toString());
                            // This stored date is what the offline date_value filter compares
                            // against, so it must stay the same getDate() string used there.
                            offlineDataNew.setDateValue(hearingDate.getDate());
                            offlineDataNew.setCourtId(Integer.parseInt(court.getCourtId()));

                            dbHandler.addData(offlineDataNew);

                            // Parsing happens after saving, so a reply that getBenchList only
                            // partly understands is still cached in full. The offline path will
                            // later return the same shortened list.
                            ArrayList benchList = getBenchList(jsonArray);

                            listener.success(benchList);
                        }

                    } catch (Exception e) {
                        // Catches a non-array reply, a bad court id, a JSONException from the
                        // status check and any exception thrown by the database handler.
                        // getMessage() can be null, and that null is passed straight to the
                        // listener.
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // getClass() here returns the anonymous ErrorListener's class, not APIHandler.
                    // The error message can be null, for example on a timeout, and the listener
                    // receives it as is.
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Volley form-encodes this map as the POST body. The court value is the same
                    // id string used for the cache filters and the parseInt above.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("hearing_date", hearingDate.getDate());
                    params.put("court", court.getCourtId());

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            // Zero retries means each call is attempted once, with Constants.DEFAULT_TIMEOUT_MS as
            // its timeout. A slow server therefore produces a single onErrorResponse call instead
            // of a repeated POST. The policy is set before the request is handed to the queue.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * District version of benchRequest. It caches under type "dbench", POSTs the date under the
     * key "date" rather than "hearing_date", and parses elements into Dcourt objects with
     * getdJudgePesiList. Offline behaviour, including the fall-back to DailyCauseList when nothing
     * is cached, is the same as in benchRequest.
     */
    public void dbenchRequest(final Context context, final APIListener listener, final HearingDate hearingDate, final Court court) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

            Map<String, String> filters = new HashMap<String, String>();
            filters.put("data_type", "dbench");
            filters.put("date_value", hearingDate.getDate());
            filters.put("court_id", court.getCourtId());

            // The three filters mirror the row saved in onResponse (type "dbench", date and court
            // id), so offline results exist only for date and court pairs fetched earlier.
            List<OfflineData> offlineDatas = dbHandler.getAllByFilters(filters);
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList dcourtPesi = getdJudgePesiList(jsonArray);

                        listener.success(dcourtPesi);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, DailyCauseList.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));

            }
        } else {
            String url = Constants.API_DISTRICT_BENCH_LIST_URL;
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("District Bench List Response:sssss " + response.toString());

                    try {
                        // There is no status-false check here. A reply such as
                        // [{"status":false,"message":"m"}] is cached and parsed, and because that
                        // element lacks JNAME, getdJudgePesiList returns an empty list that
                        // reaches success rather than failure.
                        JSONArray jsonArray = new JSONArray(response);
                        //Save to Database
                        OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                        // As in benchRequest, parseInt runs before the delete call. A non-numeric
                        // court id ends in the catch with the existing dbench rows untouched.
                        OfflineData offlineDataObsolete = new OfflineData("dbench", Integer.parseInt(court.getCourtId()));
                        dbHandler.deleteALLByDataType(offlineDataObsolete);

                        OfflineData offlineDataNew = new OfflineData();
                        offlineDataNew.setDataType("dbench");
                        offlineDataNew.setDataValue(jsonArray.toString());
                        offlineDataNew.setDateValue(hearingDate.getDate());
                        offlineDataNew.setCourtId(Integer.parseInt(court.getCourtId()));

                        dbHandler.addData(offlineDataNew);

                        // The array is saved before parsing, so a reply the parser truncates is
                        // still stored in full and replayed, and truncated in the same way, when
                        // offline.
                        ArrayList dcourtPesi = getdJudgePesiList(jsonArray);

                        Utils.showDebugLog("bench List Response:sssss " + dcourtPesi);
                        listener.success(dcourtPesi);

                    } catch (Exception e) {
                        // Failures are logged here as well as reported, unlike benchRequest's
                        // onResponse, which only reports them.
                        Utils.showDebugLog(getClass() + ": Error: " + e.getMessage());
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // This endpoint receives the date under "date", whereas the bench endpoint
                    // uses "hearing_date". The court id key is "court" in both.
                    params.put("date", hearingDate.getDate());
                    params.put("court", court.getCourtId());

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads judge profiles, which take no input. The cache is keyed only by type "judge", so there
     * is a single stored list. With no network and nothing cached, the user is sent to
     * MainActivity rather than DailyCauseList.
     */
    public void judgeRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // No date or court filter applies: whatever judge array was last stored is replayed,
            // and each stored row triggers its own success call.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("judge");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList judgeList = getJudgeList(jsonArray);
                        listener.success(judgeList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_JUDGE_LIST_URL;

            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Judge List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // The same status-false convention as benchRequest: the server's message
                        // is shown and reported, navigation goes to MainActivity, and the cache is
                        // left alone.
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // The one-argument OfflineData constructor carries only the type, so
                            // the delete request covers the judge type as a whole with no court or
                            // date qualifier.
                            OfflineData offlineDataObsolete = new OfflineData("judge");
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType("judge");
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            // The judge list is parsed from the same array that was just saved. A
                            // missing detail_url in any element truncates the list, both now and
                            // when it is replayed offline.
                            ArrayList judgeList = getJudgeList(jsonArray);
                            listener.success(judgeList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // An empty map, so this POST sends an empty form body. The endpoint selects
                    // nothing by parameter.
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads administrative staff. It follows judgeRequest's pattern (POST with no parameters,
     * status-false check, navigation to MainActivity) but caches under "administrative_staff" and
     * parses with getAdministrativeStaffList, which requires a department key.
     */
    public void administrativeStaffRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // Only rows of type "administrative_staff" are read, so cached judge data never
            // appears here even though both lists hold Person objects.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("administrative_staff");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList administrativeStaffList = getAdministrativeStaffList(jsonArray);
                        listener.success(administrativeStaffList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_ADMINISTRATIVE_STAFF_LIST_URL;

            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Judge List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // This type string must match the one read in the offline branch above
                            // and the one set on the new row below. A change to one without the
                            // others would stop offline hits.
                            OfflineData offlineDataObsolete = new OfflineData("administrative_staff");
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType("administrative_staff");
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            ArrayList administrativeStaffList = getAdministrativeStaffList(jsonArray);
                            listener.success(administrativeStaffList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads the lawyer list with a GET request to API_LAWYER_URL. The reply is cached under
     * "baitanik_wokil" and parsed into BaitanikWokil objects, with the same offline and
     * status-false handling as judgeRequest.
     */
    public void baitanikWokilRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // The offline lookup uses the same type string that onResponse stores, with no other
            // filter.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("baitanik_wokil");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList baitanikWokilList = getBaitanikWokilList(jsonArray);
                        listener.success(baitanikWokilList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_LAWYER_URL;

            // GET requests carry no body in Volley, so the empty params map below has no bearing
            // on what is sent. Any query values would have to be part of the URL.
            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Baitanik Wokil List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // The delete request for old lawyer rows is issued only after the
                            // status check has passed, so a refused reply leaves the earlier
                            // cached list in place.
                            OfflineData offlineDataObsolete = new OfflineData("baitanik_wokil");
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType("baitanik_wokil");
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            ArrayList baitanikWokilList = getBaitanikWokilList(jsonArray);
                            listener.success(baitanikWokilList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads notices as DynamicContent items. The same local string serves as the cache type and as
     * the tag stamped on each item, so renaming it changes both, and it also disconnects rows that
     * are already stored under the old name.
     */
    public void noticeRequest(final Context context, final APIListener listener) {
        final String contentType = "notice";

        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // Offline rows are re-parsed with the same contentType, so replayed items carry the
            // tag "notice" exactly as freshly fetched ones do.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType(contentType);
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList dynamicContentList = getDynamicContentList(jsonArray, contentType);
                        listener.success(dynamicContentList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            // GET to the notice endpoint. The empty params map in getParams sends nothing.
            String url = Constants.API_INFORMATION_LINK;

            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Dynamic Content List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // Only rows of type "notice" are targeted for deletion. Orders and
                            // decisions use different strings, so refreshing notices does not
                            // touch their cached copies.
                            OfflineData offlineDataObsolete = new OfflineData(contentType);
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType(contentType);
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            // Items whose pdf_view_link is missing or empty come back without a
                            // PDF link. A missing title, detail_link or published_date truncates
                            // the list at that element.
                            ArrayList dynamicContentList = getDynamicContentList(jsonArray, contentType);
                            listener.success(dynamicContentList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Same flow as noticeRequest with contentType "orders" and the API_ORDER_LINK endpoint. Cached
     * orders live under their own type string and reach the caller as DynamicContent items tagged
     * "orders".
     */
    public void ordersRequest(final Context context, final APIListener listener) {
        final String contentType = "orders";

        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // Offline lookup by type "orders" only. Every stored row produces one success or
            // failure call.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType(contentType);
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList dynamicContentList = getDynamicContentList(jsonArray, contentType);
                        listener.success(dynamicContentList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_ORDER_LINK;

            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Dynamic Content List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // The delete and insert both use contentType, so the stored and the
                            // looked-up type strings cannot drift apart within this method.
                            OfflineData offlineDataObsolete = new OfflineData(contentType);
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType(contentType);
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            ArrayList dynamicContentList = getDynamicContentList(jsonArray, contentType);
                            listener.success(dynamicContentList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Same flow as noticeRequest with contentType "decisions" and the API_DECISION_LINK endpoint.
     * Items are tagged "decisions" and cached separately from notices and orders.
     */
    public void decisionsRequest(final Context context, final APIListener listener) {
        final String contentType = "decisions";

        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // Reads back only rows stored under "decisions". With none, the user sees the network
            // toast and is sent to MainActivity.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType(contentType);
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList dynamicContentList = getDynamicContentList(jsonArray, contentType);
                        listener.success(dynamicContentList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_DECISION_LINK;

            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Dynamic Content List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // Cache replacement happens only after a reply has parsed as an array
                            // and passed the status check. A network error goes to onErrorResponse
                            // and keeps the old rows.
                            OfflineData offlineDataObsolete = new OfflineData(contentType);
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType(contentType);
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            ArrayList dynamicContentList = getDynamicContentList(jsonArray, contentType);
                            listener.success(dynamicContentList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads template categories with a GET request and caches them under "template". Each
     * category's numeric id is what templateDetailsRequest later needs to fetch that category's
     * documents.
     */
    public void templateRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // A single cache type holds the whole category list, so no argument selects among
            // stored rows.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("template");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList templateList = getTemplateList(jsonArray);
                        listener.success(templateList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_TEMPLATE_LINK;

            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Template List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            // Only the category list is targeted here. Per-category detail rows
                            // use the "template_details_" prefix and are not deleted by this call.
                            OfflineData offlineDataObsolete = new OfflineData("template");
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType("template");
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            ArrayList templateList = getTemplateList(jsonArray);
                            listener.success(templateList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads the documents of one template category. The category id is folded into the cache type,
     * for example id 7 gives "template_details_7", so each category keeps its own copy and offline
     * lookups need the same id. The id is also POSTed as "template". A status-false reply opens
     * DailyCauseList, while the offline case with nothing cached opens MainActivity.
     * passedTemplate must be non-null, because its id is read first in either branch.
     */
    public void templateDetailsRequest(final Context context, final APIListener listener, final Template passedTemplate) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            // The type string is rebuilt from the id here, in the delete call and in the insert.
            // All three must produce the same text for the offline branch to find what onResponse
            // saved.
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("template_details_" + Integer.toString(passedTemplate.getTemplateCategoryId()));
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList templateDetailsList = getTemplateDetailsList(jsonArray);
                        listener.success(templateDetailsList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_TEMPLATE_DETAILS_LINK;

            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Template Details List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("status") && jsonArray.getJSONObject(0).getBoolean("status") == false) {
                            Toast.makeText(context, jsonArray.getJSONObject(0).getString("message"), Toast.LENGTH_LONG).show();
                            // Navigation on a refused reply goes to DailyCauseList, unlike the
                            // other template and list requests, which return to MainActivity.
                            Intent intent = new Intent(context, DailyCauseList.class);
                            context.startActivity(intent);
                            listener.failure(jsonArray.getJSONObject(0).getString("message"));
                        } else {
                            //Save to Database
                            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                            OfflineData offlineDataObsolete = new OfflineData("template_details_" + Integer.toString(passedTemplate.getTemplateCategoryId()));
                            dbHandler.deleteALLByDataType(offlineDataObsolete);

                            OfflineData offlineDataNew = new OfflineData();
                            offlineDataNew.setDataType("template_details_" + Integer.toString(passedTemplate.getTemplateCategoryId()));
                            offlineDataNew.setDataValue(jsonArray.toString());

                            dbHandler.addData(offlineDataNew);

                            // Detail items are built with the title and link constructor, so the
                            // resulting Template objects carry no category id even though the
                            // request was made for one.
                            ArrayList templateDetailsList = getTemplateDetailsList(jsonArray);
                            listener.success(templateDetailsList);
                        }

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // Integer.toString makes the id a plain decimal string. For example, 12 is
                    // sent as template=12 in the POST body.
                    params.put("template", Integer.toString(passedTemplate.getTemplateCategoryId()));

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads the current week's day values with a GET request and caches them under "week_days".
     * The caller receives a list of Strings rather than model objects.
     */
    public void currentWeekDayRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {

            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("week_days");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        // Replayed week days come from the last stored array, with no date filter,
                        // so offline use returns whatever week was current at the last successful
                        // fetch.
                        ArrayList weekDayList = getCurrentWeekDayList(jsonArray);
                        listener.success(weekDayList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_WEEK_DAY_LIST;
            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Current Week Day List Response: " + response.toString());
                    try {
                        // There is no status check: any JSON array reply is saved and parsed. A
                        // status-false element lacks week_value, so it produces an empty list that
                        // is reported as success.
                        JSONArray jsonArray = new JSONArray(response);
                        //Save to Database
                        OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                        OfflineData offlineDataObsolete = new OfflineData("week_days");
                        dbHandler.deleteALLByDataType(offlineDataObsolete);

                        OfflineData offlineDataNew = new OfflineData();
                        offlineDataNew.setDataType("week_days");
                        offlineDataNew.setDataValue(jsonArray.toString());

                        dbHandler.addData(offlineDataNew);

                        ArrayList weekDays = getCurrentWeekDayList(jsonArray);
                        listener.success(weekDays);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            // Same single-attempt policy as the other requests: DEFAULT_TIMEOUT_MS timeout, no
            // retries, and the default backoff multiplier, which only matters if retries are
            // allowed.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads district week days with no cache at all. Without network, it shows a fixed English
     * toast and reports failure, with no database lookup and no activity start. Online, it POSTs
     * an empty form, parses DweekList items and writes nothing to the database, so later offline
     * calls still fail.
     */
    public void districtWeekDayRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            // The hard-coded message is used here instead of R.string.network_not_available, so
            // this text is not taken from the app's string resources.
            Toast.makeText(context, "Network not available", Toast.LENGTH_LONG).show();
            listener.failure("Network not available");
        } else {
            String url = Constants.API_DISTRICT_WEEK_DAY_LIST;

            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Current Week Day List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // The parsed list goes straight to the listener. There is no status check
                        // and no save step, so a refused reply simply yields an empty list.
                        ArrayList dweekDays = getDistrictWeekDayList(jsonArray);
                        listener.success(dweekDays);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // An empty POST form with no debug logging, unlike the other request methods.
                    HashMap<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Loads the supreme and high court list with a GET request, cached under "court". The Court
     * ids here are what benchRequest later sends as its court parameter and parses with
     * Integer.parseInt.
     */
    public void courtRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("court");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        ArrayList courtList = getCourtList(jsonArray);
                        listener.success(courtList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_COURT_LIST;

            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Court List Response: " + response.toString());
                    try {
                        // A reply that does not parse as an array throws before the database
                        // handler is created, so the stored court list survives a malformed reply.
                        JSONArray jsonArray = new JSONArray(response);
                        //Save to Database
                        OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                        OfflineData offlineDataObsolete = new OfflineData("court");
                        dbHandler.deleteALLByDataType(offlineDataObsolete);

                        OfflineData offlineDataNew = new OfflineData();
                        offlineDataNew.setDataType("court");
                        offlineDataNew.setDataValue(jsonArray.toString());

                        dbHandler.addData(offlineDataNew);

                        ArrayList courts = getCourtList(jsonArray);
                        listener.success(courts);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * District counterpart of courtRequest. It POSTs to API_DISTRICT_COURT_LIST, caches under
     * "dcourt" and reuses getCourtList, so district replies must carry court, court_level,
     * court_name and court_name_eng.
     */
    public void dcourtRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("dcourt");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        // Rows of type "dcourt" are parsed with the same court parser as "court"
                        // rows. Only the stored type string keeps the two lists apart.
                        ArrayList courtList = getCourtList(jsonArray);
                        listener.success(courtList);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_DISTRICT_COURT_LIST;

            // This POST sends an empty form body, while courtRequest uses GET for the same kind of
            // list.
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("Court List Response: " + response.toString());
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        //Save to Database
                        OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                        OfflineData offlineDataObsolete = new OfflineData("dcourt");
                        dbHandler.deleteALLByDataType(offlineDataObsolete);

                        OfflineData offlineDataNew = new OfflineData();
                        offlineDataNew.setDataType("dcourt");
                        offlineDataNew.setDataValue(jsonArray.toString());

                        dbHandler.addData(offlineDataNew);

                        ArrayList courts = getCourtList(jsonArray);
                        listener.success(courts);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

    /**
     * Returns data_np, or an empty string when the key is missing or jsonObject is null. Because
     * the catch absorbs that case, aboutUsRequest passes the empty string to success rather than
     * reporting failure.
     */
    protected String getAboutUs(JSONObject jsonObject) {
        String aboutUsText = "";
        try {
            aboutUsText = jsonObject.getString("data_np");
        } catch (Exception e) {
        }
        return aboutUsText;
    }

    /**
     * Loads the about-us text. Unlike the list requests, the reply is a single JSON object, and
     * the listener's success receives a String rather than an ArrayList. There is no status-false
     * check, so any object is cached.
     */
    public void aboutUsRequest(final Context context, final APIListener listener) {
        if (!Utils.isNetworkAvailable(context)) {
            OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);
            List<OfflineData> offlineDatas = dbHandler.getAllByDataType("about_us");
            if (offlineDatas.size() > 0) {
                for (OfflineData offlineData : offlineDatas) {
                    String jsonStr = offlineData.getDataValue();

                    try {
                        // Cached about-us rows are parsed as objects. A row holding an array would
                        // throw here and be reported through failure.
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        String aboutUsText = getAboutUs(jsonObject);
                        listener.success(aboutUsText);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                listener.failure(context.getResources().getString(R.string.network_not_available));
            }
        } else {
            String url = Constants.API_ABOUT_US;

            StringRequest strReq = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Utils.showDebugLog("About Us Response: " + response.toString());
                    try {
                        // Parsing as a JSONObject means an array reply throws here and goes to
                        // failure before the cache is touched.
                        JSONObject jsonObject = new JSONObject(response);
                        //Save to Database
                        OfflineDataDbHandler dbHandler = new OfflineDataDbHandler(context);

                        OfflineData offlineDataObsolete = new OfflineData("about_us");
                        dbHandler.deleteALLByDataType(offlineDataObsolete);

                        OfflineData offlineDataNew = new OfflineData();
                        offlineDataNew.setDataType("about_us");
                        // The whole object is stored, not just data_np, so the offline branch
                        // extracts the text again with getAboutUs.
                        offlineDataNew.setDataValue(jsonObject.toString());

                        dbHandler.addData(offlineDataNew);

                        // Extraction happens after saving, so an object without data_np is still
                        // cached and will later be replayed offline as an empty string.
                        String aboutUsText = getAboutUs(jsonObject);

                        listener.success(aboutUsText);

                    } catch (Exception e) {
                        listener.failure(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showDebugLog(getClass() + ": Error: " + error.getMessage());
                    listener.failure(error.getMessage());
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();

                    Utils.showDebugLog("Validate Post Data: " + params);
                    return params;
                }
            };

            int socketTimeout = Constants.DEFAULT_TIMEOUT_MS;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        }
    }

}
