/*
 * Fetches the variations of one parent product from the shop server and caches them together with
 * their images. download posts form fields over HTTPS on a background task. onPostExecute then
 * parses the JSON array on the main thread and queues an insert for each variation. It also passes
 * each variation's image link, and that link with "-300x300" added, to RepositoryLocalImagesStore,
 * which fetches only links it has not stored. The image repository is static so the static
 * download task can use it, and every constructor replaces it.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.ProductVariationDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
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

public class RepositoryProductVariation {

    private static Context context;

    private ProductVariationDao productVariationDao;

    private LiveData<List<ProductVariation>> productVariationList;

    /**
     * A running task uses whichever instance the latest constructor stored here.
     */
    private static RepositoryLocalImagesStore repositoryLocalImagesStore;

    public RepositoryProductVariation(Application application) {
        context = application.getApplicationContext();
        SheikhSoukStoreDB database = SheikhSoukStoreDB.getDatabaseInstance(application);
        productVariationDao = database.getProductVariationDao();
        repositoryLocalImagesStore = new RepositoryLocalImagesStore(application);
    }

    public void insert(ProductVariation productVariation) {
        new TaskInsert(productVariationDao).execute(productVariation);
    }

    public void delete(ProductVariation productVariation) {
        new TaskDelete(productVariationDao).execute(productVariation);
    }

    /**
     * Each call sends one request; its result reaches the database only through the inserts queued
     * in onPostExecute.
     */
    public void download(int ParentProductId) {
        new TaskDownload(productVariationDao, ParentProductId).execute();
    }

    public LiveData<List<ProductVariation>> getProductVariationsByIds(Integer[] productsVariationsIds) {
        return productVariationDao.getProductVariationsByIds(productsVariationsIds);
    }

    public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeName(String attributeName, Integer[] productsVariationsIds) {
        return productVariationDao.getProductVariationsFilteredByAttributeName(attributeName, productsVariationsIds);
    }

    public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeOption(String attributeName, String attributeOption, Integer[] productsVariationsIds) {
        return productVariationDao.getProductVariationsFilteredByAttributeOption(attributeName, attributeOption, productsVariationsIds);
    }

    private static class TaskDownload extends AsyncTask<Void, Void, String> {

        ProductVariationDao productVariationDao;

        /**
         * Concatenates to "./androidStore/Actions/ActionGetProductVariation.php", which is
         * appended as is to MainActivity.shopDomainName to form the URL.
         */
        String urlPath = "." + "androidStore" + "/" + "Actions" + "/" + "ActionGetProductVariation.php";
        String post_data;

        TaskDownload(ProductVariationDao productVariationDao, int ParentProductId) {
            this.productVariationDao = productVariationDao;
            try {
                // Builds a form-urlencoded body of four name=value pairs joined by "&"; with
                // ParentProductId 42, the last pair is "ParentProductId=42". URLEncoder leaves
                // letters, digits and dots unchanged, and every Java platform must support UTF-8,
                // so the catch is not reached in practice.
                post_data = URLEncoder.encode("logger", "UTF-8") + "=" + URLEncoder.encode("SheikhSouk", "UTF-8") + "&" +
                        URLEncoder.encode("VersionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(78), "UTF-8") + "&" +
                        URLEncoder.encode("VersionName", "UTF-8") + "=" + URLEncoder.encode("1.78.8.2", "UTF-8") + "&" +
                        URLEncoder.encode("ParentProductId", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(ParentProductId), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            // Declared outside the try so the finally block can disconnect it on every path.
            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(MainActivity.shopDomainName + urlPath);
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                // 15 * 1000 ms = 15 s, for connecting and for each wait on the reply.
                httpsURLConnection.setConnectTimeout(15 * 1000);
                httpsURLConnection.setReadTimeout(15 * 1000);
                httpsURLConnection.setRequestMethod("POST");
                // Must be set before getOutputStream, which otherwise refuses to open a request
                // body.
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);


                OutputStream outputStream = httpsURLConnection.getOutputStream();

                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));


                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                // Closing the writer also closes outputStream underneath; the body must be
                // complete before getInputStream sends the request and reads the reply.
                bufferedWriter.close();
                outputStream.close();

                // For an HTTP error status, this throws an IOException, which is caught below, so
                // the method returns null.
                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                String line;
                StringBuilder stringBuilder = new StringBuilder();
                // readLine drops the line breaks, so the reply is joined into one line; JSON
                // treats those breaks as whitespace, so the parse is unaffected.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }


                bufferedReader.close();
                inputStream.close();
                return stringBuilder.toString();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
                Log.d("error", nullPointerException.toString());
            } finally {
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }
            // Reached after either catch; onPostExecute then gets null, building the JSONArray
            // throws, and the outer catch logs it, so nothing is stored.
            return null;
        }

        @Override
        protected void onPostExecute(String JsonString) {
            super.onPostExecute(JsonString);
            try {
                // A reply that is not a JSON array throws here and skips the whole batch.
                JSONArray jsonArray = new JSONArray(JsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // The per-item try means a bad variation is logged and the loop moves on, so
                    // one missing key does not drop the rest.
                    try {
                        JSONObject jsonVariation = jsonArray.getJSONObject(i);
                        // Read before the insert, so a variation without "image" throws here and
                        // is skipped. The loop goes on with the next variation.
                        String image = jsonVariation.getString("image");
                        subInsertProductVariation(jsonVariation);
                        // The "image" field holds JSON object text that is parsed a second time. If
                        // that parse fails, as for a null image, this variation is already queued
                        // but its images are not.
                        insertLocalImages(new JSONObject(image));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        /**
         * Queues the full link and the resized link; each one goes through the local store's own
         * count check, so a link already stored is not fetched again. A missing "src" throws
         * before either link is queued.
         */
        private void insertLocalImages(JSONObject imageObject) throws JSONException {
            String imageSrcString = imageObject.getString("src");
            String lowImageSrcString = lowImageResolutionSrc(imageSrcString);
            repositoryLocalImagesStore.download(imageSrcString);
            repositoryLocalImagesStore.download(lowImageSrcString);
        }

        // Appends the "-300x300" thumbnail suffix right before the file extension
        private String lowImageResolutionSrc(String imageSrcString) {
            String[] imageSrcStringArr = imageSrcString.split("\\.");
            imageSrcStringArr[imageSrcStringArr.length - 2] += "-300x300";
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : imageSrcStringArr) {
                stringBuilder.append(s).append(".");
            }
            // Drops the dot that the loop appends after the last piece.
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }

        /**
         * Every field but id uses getString. Numbers, booleans and nested objects or arrays such
         * as "dimensions" and "attributes" are stored as their JSON text, and a JSON null becomes
         * the text "null". Any missing key throws JSONException before the entity is built, so
         * nothing is inserted for this variation.
         */
        private void subInsertProductVariation(JSONObject jsonVariation) throws JSONException {
            ProductVariation productVariation = new ProductVariation(
                    jsonVariation.getInt("id"),
                    jsonVariation.getString("date_created"),
                    jsonVariation.getString("date_created_gmt"),
                    jsonVariation.getString("date_modified"),
                    jsonVariation.getString("date_modified_gmt"),
                    jsonVariation.getString("description"),
                    jsonVariation.getString("permalink"),
                    jsonVariation.getString("sku"),
                    jsonVariation.getString("price"),
                    jsonVariation.getString("regular_price"),
                    jsonVariation.getString("sale_price"),
                    jsonVariation.getString("date_on_sale_from"),
                    jsonVariation.getString("date_on_sale_from_gmt"),
                    jsonVariation.getString("date_on_sale_to"),
                    jsonVariation.getString("date_on_sale_to_gmt"),
                    jsonVariation.getString("on_sale"),
                    jsonVariation.getString("status"),
                    jsonVariation.getString("purchasable"),
                    jsonVariation.getString("virtual"),
                    jsonVariation.getString("downloadable"),
                    jsonVariation.getString("downloads"),
                    jsonVariation.getString("download_limit"),
                    jsonVariation.getString("download_expiry"),
                    jsonVariation.getString("tax_status"),
                    jsonVariation.getString("tax_class"),
                    jsonVariation.getString("manage_stock"),
                    jsonVariation.getString("stock_quantity"),
                    jsonVariation.getString("stock_status"),
                    jsonVariation.getString("backorders"),
                    jsonVariation.getString("backorders_allowed"),
                    jsonVariation.getString("backordered"),
                    jsonVariation.getString("weight"),
                    jsonVariation.getString("dimensions"),
                    jsonVariation.getString("shipping_class"),
                    jsonVariation.getString("shipping_class_id"),
                    jsonVariation.getString("image"),
                    jsonVariation.getString("attributes"),
                    jsonVariation.getString("menu_order"),
                    jsonVariation.getString("meta_data"),
                    jsonVariation.getString("_links")
            );
            // The insert runs later on the background executor, while onPostExecute goes on to
            // queue this variation's images.
            new TaskInsert(productVariationDao).execute(productVariation);
        }

    }

    private static class TaskDelete extends AsyncTask<ProductVariation, Void, Void> {

        private ProductVariationDao productVariationDao;

        TaskDelete(ProductVariationDao productVariationDao) {
            this.productVariationDao = productVariationDao;
        }

        @Override
        protected Void doInBackground(ProductVariation... productVariations) {
            productVariationDao.delete(productVariations[0]);
            return null;
        }
    }

    /**
     * Only the first vararg element is inserted; both callers pass exactly one variation.
     */
    private static class TaskInsert extends AsyncTask<ProductVariation, Void, Void> {

        private ProductVariationDao productVariationDao;

        TaskInsert(ProductVariationDao productVariationDao) {
            this.productVariationDao = productVariationDao;
        }

        @Override
        protected Void doInBackground(ProductVariation... productVariations) {
            productVariationDao.insert(productVariations[0]);
            return null;
        }
    }
}
