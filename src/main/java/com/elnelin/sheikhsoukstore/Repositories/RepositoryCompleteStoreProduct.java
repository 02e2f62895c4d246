/*
 * Gives the rest of the app one place to read and change the locally cached store products and to
 * refresh them from the shop's web endpoints. Reads go straight to the Room DAO, mostly as
 * LiveData that updates whenever rows change. Writes and downloads run as AsyncTasks: a
 * TaskDownload posts a form-encoded request, parses the JSON array in onPostExecute and queues one
 * TaskInsert per product. Observers of the LiveData lists see downloaded products appear as each
 * insert lands. Each call returns at once and none reports success or failure to its caller.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.CompleteStoreProductDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Views.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepositoryCompleteStoreProduct {

    private static RepositoryLocalImagesStore repositoryLocalImagesStore;
    private CompleteStoreProductDao completeStoreProductDao;
    private LiveData<List<CompleteStoreProduct>> completeStoreProductList;
    /**
     * Static, so each constructor call overwrites it for every instance; it holds the application
     * context, not an Activity.
     */
    private static Context context;

    /**
     * Uses the shared database singleton, so every repository instance reads and writes the same
     * tables.
     */
    public RepositoryCompleteStoreProduct(Application application) {
        context = application.getApplicationContext();
        SheikhSoukStoreDB database = SheikhSoukStoreDB.getDatabaseInstance(application);
        completeStoreProductDao = database.getCompleteStoreProductDao();
        repositoryLocalImagesStore  = new RepositoryLocalImagesStore(application);
    }

    /**
     * Returns before the row is stored; the insert happens later on a background thread.
     */
    public void insert(CompleteStoreProduct completeStoreProduct) {
        new TaskInsert(completeStoreProductDao).execute(completeStoreProduct);
    }

    public void delete(CompleteStoreProduct completeStoreProduct) {
        new TaskDelete(completeStoreProductDao).execute(completeStoreProduct);
    }

    /**
     * Requests one page of products. ExistingIdsWithUpdateDate must not be null, because
     * URLEncoder.encode throws NullPointerException on null inside the TaskDownload constructor.
     */
    public void download(int numberOfRecords, int pageNumber, String ExistingIdsWithUpdateDate) {
        new TaskDownload(completeStoreProductDao, numberOfRecords, pageNumber, ExistingIdsWithUpdateDate).execute();
    }

    /**
     * The "featured" argument only selects the TaskDownload constructor that targets the featured
     * endpoint; it is not sent to the server.
     */
    public void downloadFeatured(int numberOfRecords) {
        new TaskDownload(completeStoreProductDao, numberOfRecords, "featured").execute();
    }

    public void downloadProductById(int ProductId) {
        new TaskDownload(completeStoreProductDao, ProductId).execute();
    }

    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsList() {
        return completeStoreProductDao.getCompleteStoreProductsList();
    }

    /**
     * Runs the query on the calling thread. Room rejects queries on the main thread unless the
     * builder allows them, and create does not, so call this from a background thread.
     */
    public List<CompleteStoreProduct> getCompleteStoreProductsListWithoutLiveData() {
        return completeStoreProductDao.getCompleteStoreProductsListWithoutLiveData();
    }

    public LiveData<CompleteStoreProduct> getCompleteStoreProductById(int productID) {
        return completeStoreProductDao.getCompleteStoreProductById(productID);
    }

    public LiveData<List<CompleteStoreProduct>> getTheProductFilteredList(String category) {
        return completeStoreProductDao.getTheProductFilteredList(category);
    }

    public LiveData<List<CompleteStoreProduct>> getFeaturedProductsList(int limit) {
        return completeStoreProductDao.getFeaturedProductsList(limit);
    }

    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsByIds(Integer[] ids) {
        return completeStoreProductDao.getCompleteStoreProductsByIds(ids);
    }

    /**
     * Clears the table in the background. Rows from a download started earlier can still arrive
     * afterwards, because its inserts are queued only once its response has been parsed.
     */
    public void truncate() {
        new TaskTruncate(completeStoreProductDao).execute();
    }

    /**
     * One HTTP POST per instance. The constructor picks the endpoint and builds the body,
     * doInBackground sends it and returns the raw text or null, and onPostExecute stores the
     * parsed products.
     */
    private static class TaskDownload extends AsyncTask<Void, Void, String> {
        CompleteStoreProductDao completeStoreProductDao;
        String post_data, urlSubPath = ".androidStore/Actions/ActionGetCompleteStoreProducts.php", category = "";

        TaskDownload(CompleteStoreProductDao completeStoreProductDao, int NumberOfRecords, int PageNumber, String ExistingIdsWithUpdateDate) {
            urlSubPath = ".androidStore/Actions/ActionGetCompleteStoreProducts.php";

            this.completeStoreProductDao = completeStoreProductDao;

            try {
                // Builds the body as key=value pairs joined by &, with each side percent-encoded;
                // 20 records of page 2, for example, adds NumberOfRecords=20&PageNumber=2.
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("ExampleStore", "UTF-8") + "&"
                        + URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8") + "&"
                        + URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8") + "&"
                        + URLEncoder.encode("NumberOfRecords", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(NumberOfRecords), "UTF-8") + "&"
                        + URLEncoder.encode("PageNumber", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(PageNumber), "UTF-8") + "&"
                        + URLEncoder.encode("ExistingIdsWithUpdateDate", "UTF-8") + "=" + URLEncoder.encode(ExistingIdsWithUpdateDate, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                e.printStackTrace();
            }
        }

        TaskDownload(CompleteStoreProductDao completeStoreProductDao, String category, int NumberOfRecords, int PageNumber) {
            urlSubPath = ".androidStore/Actions/ActionGetCompleteStoreProducts.php";

            this.completeStoreProductDao = completeStoreProductDao;
            this.category = category;

            try {
                // Same fields as the paged request plus Category, which is placed before the
                // paging fields; category must not be null, for the same reason as
                // ExistingIdsWithUpdateDate.
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("ExampleStore", "UTF-8") + "&"
                        + URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8") + "&"
                        + URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8") + "&"
                        + URLEncoder.encode("Category", "UTF-8") + "=" + URLEncoder.encode(category, "UTF-8") + "&"
                        + URLEncoder.encode("NumberOfRecords", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(NumberOfRecords), "UTF-8") + "&"
                        + URLEncoder.encode("PageNumber", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(PageNumber), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TaskDownload(CompleteStoreProductDao completeStoreProductDao, int NumberOfRecords, String featureTag) {
            urlSubPath = ".androidStore/Actions/ActionGetFeaturedCompleteStoreProducts.php";

            this.completeStoreProductDao = completeStoreProductDao;

            try {
                // The featured endpoint gets only the common fields and a record count, with no
                // page number.
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("ExampleStore", "UTF-8") + "&"
                        + URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8") + "&"
                        + URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8") + "&"
                        + URLEncoder.encode("NumberOfRecords", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(NumberOfRecords), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TaskDownload(CompleteStoreProductDao completeStoreProductDao, int ProductId) {
            // The response is still parsed as a JSON array in onPostExecute, so the single product
            // is stored only if the server wraps it in an array.
            urlSubPath = ".androidStore/Actions/ActionGetCompleteStoreProductById.php";

            this.completeStoreProductDao = completeStoreProductDao;

            try {
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("ExampleStore", "UTF-8") + "&"
                        + URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8") + "&"
                        + URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8") + "&"
                        + URLEncoder.encode("ProductId", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(ProductId), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            String result = "", line = "";
            HttpsURLConnection httpsURLConnection = null;
            try {
                // Domain and sub path are joined with no separator added, so shopDomainName must
                // supply any needed slash. It must also be an https URL, because the connection is
                // cast to HttpsURLConnection.
                URL url = new URL(MainActivity.shopDomainName + urlSubPath);

                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                // 15000 ms limits only the connect phase, to 15 seconds.
                httpsURLConnection.setConnectTimeout(15000);
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);

                // The body is written and the stream closed before getInputStream, which sends the
                // request and waits for the response.
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();

                // An HTTP error status makes getInputStream throw an IOException, so the task ends
                // with a null result.
                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                // readLine strips line breaks, so a multi-line response is joined without them,
                // which JSON parsing tolerates.
                while ((line = bufferedReader.readLine()) != null) {
                    result += line;
                }
                bufferedReader.close();
                inputStream.close();
                return result;

            } catch (IOException e) {
                // Network failures and malformed URLs (MalformedURLException is an IOException)
                // end in the null return below.
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.d("error", e.toString());
            } finally {
                // Runs on the success return and on both error paths, so the connection is
                // released in every case.
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread. A null result, or text that is not a JSON array, throws
            // inside this try and is swallowed, so a failed download leaves the table unchanged.
            try {
                JSONArray Ja = new JSONArray(result);
                // An exception on one product ends the loop, but products handled before it keep
                // their queued inserts.
                for (int i = 0; i < Ja.length(); i++) {
                    JSONObject Jo = Ja.getJSONObject(i);
                    // The product insert is queued before its image links are parsed, so a product
                    // with bad image data is still stored.
                    subInsertCompleteStoreProduct(Jo);
                    // The images field is read as JSON text and parsed again into an array.
                    insertLocalImages(new JSONArray(Jo.getString("images")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void insertLocalImages(JSONArray jsonArray) throws JSONException {
            // Each element needs a src key. A missing one throws JSONException up to
            // onPostExecute, which then skips every remaining product.
            for (int jj = 0; jj < jsonArray.length(); jj++) {
                String imageLink = jsonArray.getJSONObject(jj).getString("src");
                lowImageResolutionSrc(imageLink);
            }
        }

        // Adds the "-300x300" suffix right before the file extension of the image link
        private String lowImageResolutionSrc(String src) {
            String[] splitParts = src.split("\\.");
            splitParts[splitParts.length - 2] = splitParts[splitParts.length - 2] + "-300x300";
            StringBuilder completeLink = new StringBuilder();
            for (String splitPart : splitParts) {
                completeLink.append(splitPart).append(".");
            }
            // Removes the dot appended after the last part.
            completeLink = new StringBuilder(completeLink.substring(0, completeLink.length()-1));
            return completeLink.toString();
        }

        private void subInsertCompleteStoreProduct(JSONObject Jo) throws JSONException {
            // Reads each key in the fixed order the constructor expects. id is read as an int and
            // every other field as a string, so nested arrays and objects such as categories or
            // images are kept as JSON text. Any missing key throws JSONException.
            CompleteStoreProduct completeStoreProduct = new CompleteStoreProduct(
                    Jo.getInt("id"),
                    Jo.getString("name"),
                    Jo.getString("slug"),
                    Jo.getString("permalink"),
                    Jo.getString("date_created"),
                    Jo.getString("date_created_gmt"),
                    Jo.getString("date_modified"),
                    Jo.getString("date_modified_gmt"),
                    Jo.getString("type"),
                    Jo.getString("status"),
                    Jo.getString("featured"),
                    Jo.getString("catalog_visibility"),
                    Jo.getString("description"),
                    Jo.getString("short_description"),
                    Jo.getString("sku"),
                    Jo.getString("price"),
                    Jo.getString("regular_price"),
                    Jo.getString("sale_price"),
                    Jo.getString("date_on_sale_from"),
                    Jo.getString("date_on_sale_from_gmt"),
                    Jo.getString("date_on_sale_to"),
                    Jo.getString("date_on_sale_to_gmt"),
                    Jo.getString("price_html"),
                    Jo.getString("on_sale"),
                    Jo.getString("purchasable"),
                    Jo.getString("total_sales"),
                    Jo.getString("virtual"),
                    Jo.getString("downloadable"),
                    Jo.getString("downloads"),
                    Jo.getString("download_limit"),
                    Jo.getString("download_expiry"),
                    Jo.getString("external_url"),
                    Jo.getString("button_text"),
                    Jo.getString("tax_status"),
                    Jo.getString("tax_class"),
                    Jo.getString("manage_stock"),
                    Jo.getString("stock_quantity"),
                    Jo.getString("stock_status"),
                    Jo.getString("backorders"),
                    Jo.getString("backorders_allowed"),
                    Jo.getString("backordered"),
                    Jo.getString("sold_individually"),
                    Jo.getString("weight"),
                    Jo.getString("dimensions"),
                    Jo.getString("shipping_required"),
                    Jo.getString("shipping_taxable"),
                    Jo.getString("shipping_class"),
                    Jo.getString("shipping_class_id"),
                    Jo.getString("reviews_allowed"),
                    Jo.getString("average_rating"),
                    Jo.getString("rating_count"),
                    Jo.getString("related_ids"),
                    Jo.getString("upsell_ids"),
                    Jo.getString("cross_sell_ids"),
                    Jo.getString("parent_id"),
                    Jo.getString("purchase_note"),
                    Jo.getString("categories"),
                    Jo.getString("tags"),
                    Jo.getString("images"),
                    Jo.getString("attributes"),
                    Jo.getString("default_attributes"),
                    Jo.getString("variations"),
                    Jo.getString("grouped_products"),
                    Jo.getString("menu_order"),
                    Jo.getString("meta_data"),
                    Jo.getString("_links")
            );
            // Each product gets its own TaskInsert. execute uses AsyncTask's default serial
            // executor, so the inserts run one at a time in the order the products appear in the
            // response.
            new RepositoryCompleteStoreProduct.TaskInsert(completeStoreProductDao).execute(completeStoreProduct);
        }
    }

    /**
     * Keeps the DAO insert off the main thread; what happens on an existing key is decided by the
     * DAO's insert declaration.
     */
    private static class TaskInsert extends AsyncTask<CompleteStoreProduct, Void, Void> {
        private CompleteStoreProductDao completeStoreProductDao;

        TaskInsert(CompleteStoreProductDao completeStoreProductDao) {
            this.completeStoreProductDao = completeStoreProductDao;
        }

        @Override
        protected Void doInBackground(CompleteStoreProduct... completeStoreProducts) {
            // Only the first element is stored; any further products passed to execute are
            // ignored.
            completeStoreProductDao.insert(completeStoreProducts[0]);
            return null;
        }
    }

    /**
     * Runs the DAO's truncate off the main thread; it is queued behind any AsyncTasks submitted
     * before it.
     */
    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {
        private CompleteStoreProductDao completeStoreProductDao;

        TaskTruncate(CompleteStoreProductDao completeStoreProductDao) {
            this.completeStoreProductDao = completeStoreProductDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            completeStoreProductDao.truncate();
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<CompleteStoreProduct, Void, Void> {
        private CompleteStoreProductDao completeStoreProductDao;

        TaskDelete(CompleteStoreProductDao completeStoreProductDao) {
            this.completeStoreProductDao = completeStoreProductDao;
        }

        @Override
        protected Void doInBackground(CompleteStoreProduct... completeStoreProducts) {
            // As in TaskInsert, only the first product passed in is deleted.
            completeStoreProductDao.delete(completeStoreProducts[0]);
            return null;
        }
    }
}
