/*
 * Holds shared settings: the server base address, the endpoint URLs built on it, the download
 * folder name, a log tag and a request timeout. All fields are static final and built only from
 * constant strings and numbers, so they are compile-time constants copied into the code that uses
 * them; changing one means recompiling its users.
 */
package com.app.supremeCourtNepal.utils;

public class Constants {

    /**
     * Every API URL below is this base plus a path, so changing it moves all endpoints together.
     * The base ends in a slash, which is why each path is appended without a leading one.
     */
    public static final String API_BASE_URL = "http://api.supremecourt.gov.np:8080/";
    /**
     * API_NEWS_LINK and API_INFORMATION_LINK resolve to the same path.
     */
    public static final String API_NEWS_LINK = API_BASE_URL + "information/recent_information";
    public static final String API_ORDER_LINK = API_BASE_URL + "information/important_orders";
    public static final String API_DECISION_LINK = API_BASE_URL + "information/important_decisions";
    public static final String API_NOTICE_LINK = API_BASE_URL + "information/recent_notice";
    public static final String API_INFORMATION_LINK = API_BASE_URL + "information/recent_information";
    public static final String API_TEMPLATE_LINK = API_BASE_URL + "information/template";
    public static final String API_TEMPLATE_DETAILS_LINK = API_BASE_URL + "information/template_list";
    public static final String API_LAWYER_URL = API_BASE_URL + "information/raw_baitanik_wokil";
    public static final String API_JUDGE_LIST_URL = API_BASE_URL + "judge/judges";
    public static final String API_ABOUT_US = API_BASE_URL + "information/about_us";
    public static final String API_ADMINISTRATIVE_STAFF_LIST_URL = API_BASE_URL + "person/adminstratives";
    public static final String API_BENCH_LIST_URL = API_BASE_URL + "causelist/bench_details";
    public static final String API_DAILY_CAUSE_LIST = API_BASE_URL + "causelist/daily_causelist";
    public static final String API_STOPPED_CAUSE_LIST = API_BASE_URL + "causelist/stopped_case";
    public static final String API_SUPPLEMENTARY_PROCESS_URL = API_BASE_URL + "causelist/supplementary_causelist";
    public static final String API_CASE_PROCESS_DETAILS = API_BASE_URL + "causelist/case_details";
    public static final String API_COURT_LIST = API_BASE_URL + "information/all_courts";
    public static final String API_WEEKLY_CAUSE_LIST = API_BASE_URL + "causelist/weekly_causelist";
    public static final String API_WEEK_DAY_LIST = API_BASE_URL + "causelist/current_week";
    /**
     * Folder name that Downloader uses under the public Downloads directory for saved files.
     */
    public static final String DOWNLOAD_DIRECTORY = "SupremeCourtOfNepal";
    public static final String LOG_TAG = "SUPAPI";
    public static final String API_DISTRICT_COURT_LIST = API_BASE_URL + "district/district_list";
    public static final String API_DISTRICT_BENCH_LIST_URL = API_BASE_URL + "district/bench_list";
    public static final String API_DISTRICT_DAILY_CAUSELIST = API_BASE_URL + "district/causelist_judge";
    public static final String API_DISTRICT_CASE_DETAILS = API_BASE_URL + "district/case_detail";
    public static final String API_HIGH_CASE_PROCESS_DETAILS = API_BASE_URL + "district/case_detail_high";
    public static final String API_DISTRICT_WEEK_DAY_LIST = API_BASE_URL + "district/current_week";
    public static final String API_HIGH_SUPPLIMENTARY = API_BASE_URL + "district/supplementary_high";
    public static final String API_DISTRICT_WEEKLY_CAUSELIST = API_BASE_URL + "district/district_weekly";
    public static final String API_DISTRICT_WEEKLY = API_BASE_URL + "district/weekly_district";
    public static final String API_WEEKLY_HIGH = API_BASE_URL + "district/weekly_high";
    /**
     * 60000 ms is 60 seconds.
     */
    public static final int DEFAULT_TIMEOUT_MS = 60000;
}
