/*
 * Keeps a local store of the current user's shop orders and posts new orders to the shop's REST
 * API, running every DAO and network call in its own AsyncTask so none of them blocks the main
 * thread. An upload builds a JSON order from the given order, the shared MainActivity user and
 * cart, and the passed contact fields, then posts it with Basic authorization. A 201 reply clears
 * the shared cart and starts a download, which posts form fields for the user to a server script,
 * parses the JSON array it returns and queues one insert task per order. Reads of
 * MainActivity.theCurrentUser assume a user is already set.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.TheOrdersDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepositoryTheOrders {
	private static Context context;
	private TheOrdersDao theOrdersDao;
	/**
	 * Keeps the last LiveData handed out by getTheOrdersList; each call replaces it with a new DAO
	 * query.
	 */
	private LiveData<List<TheOrder>> theOrdersList;
	/**
	 * Resolves the shared database through SheikhSoukStoreDB and keeps its orders DAO, which every
	 * task below receives through its constructor.
	 */
	public RepositoryTheOrders(Application application){
		context=application.getApplicationContext();
		SheikhSoukStoreDB sheikhSoukStoreDB=SheikhSoukStoreDB.getDatabaseInstance(application);
		theOrdersDao=sheikhSoukStoreDB.getTheOrdersDao();
	}
	// --------------------------------------------------------------------------------
	//{ start of database calls
	// --------------------------------------------------------------------------------
	public void insert(TheOrder theOrder){new RepositoryTheOrders.TaskInsert(theOrdersDao).execute(theOrder);}
	/**
	 * Starts a TaskUpload and returns at once. The three contact values replace the user's stored
	 * billing email, billing phone and first shipping address line, and an empty couponCode sends
	 * no coupon.
	 */
	public void upload(TheOrder theOrder, String customerEmail, String customerPhoneNumber, String customerAddress, String couponCode){
		new TaskUpload(theOrdersDao,customerEmail,customerPhoneNumber,customerAddress,couponCode).execute(theOrder);
	}
	public void delete(TheOrder theOrder){new RepositoryTheOrders.TaskDelete(theOrdersDao).execute(theOrder);}
	public void truncate(){new RepositoryTheOrders.TaskTruncate(theOrdersDao).execute();}
	/**
	 * Fetches the server's orders for userId and queues one insert per order; it does not clear
	 * old rows first, which is what truncate does.
	 */
	public void download(int userId){ new RepositoryTheOrders.TaskDownload(theOrdersDao,userId).execute();}
	/**
	 * Queries by the id of MainActivity.theCurrentUser at call time, so after the user changes, a
	 * new call is needed to get that user's list.
	 */
	public LiveData<List<TheOrder>> getTheOrdersList(){
		theOrdersList=theOrdersDao.getTheOrdersList(MainActivity.theCurrentUser.getUserId());
		return theOrdersList;
	}
	// --------------------------------------------------------------------------------
	//} end of database calls
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of task calls
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of Insert task
	// --------------------------------------------------------------------------------
	private static class TaskInsert extends AsyncTask<TheOrder,Void,Void> {
		private TheOrdersDao theOrdersDao;

		TaskInsert(TheOrdersDao theOrdersDao){this.theOrdersDao=theOrdersDao;}

		/**
		 * Only the first argument is inserted; every caller in this file passes exactly one order.
		 */
		@Override
		protected Void doInBackground(TheOrder... theOrders){
			this.theOrdersDao.insert(theOrders[0]);
			return null;
		}
	}
	// --------------------------------------------------------------------------------
	//} end of Insert task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of upload task
	// --------------------------------------------------------------------------------
	private static class TaskUpload extends AsyncTask<TheOrder,Void,String> {
		private TheOrdersDao theOrdersDao;
		private String billingEmail;
		private String billingPhone;
		private String shippingAddress1;
		private String couponCode;
		/**
		 * Keeps the DAO so that onPostExecute can hand it to the follow-up download after a
		 * successful post.
		 */
		TaskUpload(TheOrdersDao theOrdersDao, String customerEmail, String customerPhoneNumber, String customerAddress, String couponCode){
			this.theOrdersDao=theOrdersDao;
			this.billingEmail=customerEmail;
			this.billingPhone=customerPhoneNumber;
			this.shippingAddress1=customerAddress;
			this.couponCode=couponCode;
		}

		// escapes a value for use inside a JSON string literal; null gives an empty value
		private static String escapeJson(Object value){
			// JSONObject.quote escapes quotes, backslashes and control characters and wraps the
			// result in quotes, which the substring strips. For example, a"b becomes a\"b, and
			// null becomes an empty string, so the caller can place the value between its own
			// quotes.
			String quoted=JSONObject.quote(value==null?"":String.valueOf(value));
			return quoted.substring(1,quoted.length()-1);
		}

		/**
		 * Builds the request body by string concatenation rather than with a JSONObject: string
		 * fields go through escapeJson, while numeric ids and quantities are written bare. Returns
		 * the HTTP status as text, or null when an IOException or NullPointerException is caught,
		 * for instance when no current user is set.
		 */
		@Override
		protected String doInBackground(TheOrder... theOrders) {
			String jsonBody;
			TheOrder theOrder=theOrders[0];
			try{
				// A new client is built for each upload, so no connection state is shared between
				// tasks.
				OkHttpClient client=new OkHttpClient().newBuilder().build();
				MediaType mediaType=MediaType.parse("application/json");
				String customerId;
				// A stored customer id of "-1" is sent as "0"; any other value is sent unchanged,
				// as a string.
				if(!theOrder.getCustomer_id().equals("-1")){
					customerId=theOrder.getCustomer_id();
				}else{
					customerId="0";
				}
				// Billing names and address lines come from the shared user, but billing email and
				// phone come from the arguments; in shipping, only address_1 comes from the
				// arguments. The fragment ends with a comma so that later keys can be appended.
				jsonBody="{\n  \"currency\": \""+escapeJson(theOrder.getCurrency())+"\",\n  " +
						"\"customer_id\": \""+escapeJson(customerId)+"\",\n  " +
						"\"customer_note\": \""+escapeJson(theOrder.getCustomer_note())+"\",\n  " +
						"\"payment_method_title\": \""+escapeJson(theOrder.getPayment_method_title())+"\",\n  " +
						"\"billing\": {\n    " +
						"\"first_name\": \""+escapeJson(MainActivity.theCurrentUser.getBillingFirstName())+"\",\n    " +
						"\"last_name\": \""+escapeJson(MainActivity.theCurrentUser.getBillingLastName())+"\",\n    " +
						"\"address_1\": \""+escapeJson(MainActivity.theCurrentUser.getBillingAddress1())+"\",\n    " +
						"\"address_2\": \""+escapeJson(MainActivity.theCurrentUser.getBillingAddress2())+"\",\n    " +
						"\"city\": \""+escapeJson(MainActivity.theCurrentUser.getBillingCity())+"\",\n    " +
						"\"state\": \""+escapeJson(MainActivity.theCurrentUser.getBillingState())+"\",\n    " +
						"\"postcode\": \""+escapeJson(MainActivity.theCurrentUser.getBillingPostcode())+"\",\n    " +
						"\"country\": \""+escapeJson(MainActivity.theCurrentUser.getBillingCountry())+"\",\n    " +
						"\"email\": \""+escapeJson(billingEmail)+"\",\n    " +
						"\"phone\": \""+escapeJson(billingPhone)+"\"\n  " +
						"},\n  " +
						"\"shipping\": {\n    " +
						"\"first_name\": \""+escapeJson(MainActivity.theCurrentUser.getShippingFirstName())+"\",\n    " +
						"\"last_name\": \""+escapeJson(MainActivity.theCurrentUser.getShippingLastName())+"\",\n    " +
						"\"address_1\": \""+escapeJson(shippingAddress1)+"\",\n    " +
						"\"address_2\": \""+escapeJson(MainActivity.theCurrentUser.getShippingAddress2())+"\",\n    " +
						"\"city\": \""+escapeJson(MainActivity.theCurrentUser.getShippingCity())+"\",\n    " +
						"\"state\": \""+escapeJson(MainActivity.theCurrentUser.getShippingState())+"\",\n    " +
						"\"postcode\": \""+escapeJson(MainActivity.theCurrentUser.getShippingPostcode())+"\",\n    " +
						"\"country\": \""+escapeJson(MainActivity.theCurrentUser.getShippingCountry())+"\"\n  },\n";
				// An empty coupon code leaves out coupon_lines entirely instead of sending an
				// empty array.
				if(!couponCode.equals("")){
					jsonBody=jsonBody+"  \"coupon_lines\": [{\"code\":\""+escapeJson(couponCode)+"\"}],\n";
				}
				jsonBody=jsonBody+"  \"line_items\": [\n";
				// Each cart item becomes one object holding product_id, an optional variation_id
				// and quantity. With two items, the first object closes with "}," and the last
				// with "}", so the array stays valid; an empty cart yields an empty line_items
				// array.
				for(int i=0;i<MainActivity.cartItemsList.size();i++){
					jsonBody=jsonBody+"    {\n      \"product_id\": "+MainActivity.cartItemsList.get(i).getTheProduct().getId()+",\n";
					// If reading the variation id throws, the concatenation never completes, so
					// jsonBody keeps its previous value and the item is sent without variation_id.
					// Quantity still follows correctly because the product_id line already ends
					// with a comma.
					try{
						jsonBody=jsonBody+"      \"variation_id\": "+MainActivity.cartItemsList.get(i).getTheProductVariation().getId()+",\n";
					}catch (Exception e){
						e.printStackTrace();
					}
					jsonBody=jsonBody+"      \"quantity\": "+MainActivity.cartItemsList.get(i).getItemCount()+"\n";
					if(i!=MainActivity.cartItemsList.size()-1){
						jsonBody=jsonBody+"    },\n";
					}else{
						jsonBody=jsonBody+"    }\n";
					}
				}
				jsonBody=jsonBody+"  ]\n}";
				RequestBody body=RequestBody.create(jsonBody, mediaType);
				// The path is appended directly to MainActivity.shopDomainName, so that value must
				// end with a slash; shopBasicAuthorization is sent as already-encoded Basic
				// credentials.
				Request request=new Request.Builder()
						.url(MainActivity.shopDomainName+"wp-json/wc/v3/orders/")
						.method("POST", body)
						.addHeader("Content-Type", "application/json")
						.addHeader("Authorization", "Basic "+MainActivity.shopBasicAuthorization)
						.build();
				// execute blocks this background thread until the reply arrives. A non-2xx status
				// does not throw here; it only comes back as its code.
				Response response = client.newCall(request).execute();
				Log.d("Response", "doInBackground: "+response.message());
				// Closing releases the connection; the status code is already held by the
				// Response, so reading it afterwards still works.
				response.close();
				return String.valueOf(response.code());
			}catch (IOException e){
				e.printStackTrace();
			}catch (NullPointerException e){
				e.printStackTrace();
				Log.d("error",e.toString());
			}
			// Reached only after a caught exception, which onPostExecute handles like any reply
			// that is not 201.
			return null;
		}

		/**
		 * Runs on the main thread, where the shared cart and its count display are changed.
		 */
		@Override
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			// Only 201 counts as success; for any other code, or for null, the cart is left as it
			// was.
			if("201".equals(result)){
				MainActivity.cartItemsList.clear();
				MainActivity.refreshCartCount();
				// download the new order
				new RepositoryTheOrders.TaskDownload(theOrdersDao,MainActivity.theCurrentUser.getUserId()).execute();
			}
		}
	}
	// --------------------------------------------------------------------------------
	//} end of upload task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of delete task
	// --------------------------------------------------------------------------------
	private static class TaskDelete extends AsyncTask<TheOrder,Void,Void> {
		private TheOrdersDao theOrdersDao;
		TaskDelete(TheOrdersDao theOrdersDao){this.theOrdersDao=theOrdersDao;}

		@Override
		protected Void doInBackground(TheOrder... theOrders){
			this.theOrdersDao.delete(theOrders[0]);
			return null;
		}
	}
	// --------------------------------------------------------------------------------
	//} end of delete task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of truncate task
	// --------------------------------------------------------------------------------
	private static class TaskTruncate extends AsyncTask<Void,Void,Void> {
		private TheOrdersDao theOrdersDao;
		TaskTruncate(TheOrdersDao theOrdersDao){this.theOrdersDao=theOrdersDao;}

		/**
		 * Runs the DAO's truncate off the main thread; which rows it removes is defined by the
		 * DAO.
		 */
		@Override
		protected Void doInBackground(Void... voids){
			this.theOrdersDao.truncate();
			return null;
		}
	}
	// --------------------------------------------------------------------------------
	//} end of truncate task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of download task
	// --------------------------------------------------------------------------------
	private static class TaskDownload extends AsyncTask<Void,Void,String> {
		TheOrdersDao theOrderDao;
		/**
		 * Form-encoded body, fixed when the task is created: each name and value goes through
		 * URLEncoder with UTF-8 and the pairs are joined with &, ending for example in UserId=42
		 * when userId is 42.
		 */
		String post_data;
		int userId;
		TaskDownload(TheOrdersDao theOrderDao,int userId){
			this.theOrderDao=theOrderDao;
			this.userId=userId;
			try{
				post_data=
						URLEncoder.encode("logger","UTF-8")+"="+URLEncoder.encode("SheikhSouk", "UTF-8")+"&"+
								URLEncoder.encode("VersionCode","UTF-8")+"="+URLEncoder.encode(String.valueOf(78),"UTF-8")+"&"+
								URLEncoder.encode("VersionName","UTF-8")+"="+URLEncoder.encode("1.78.8.2","UTF-8")+"&"+
								URLEncoder.encode("UserId","UTF-8")+"="+URLEncoder.encode(String.valueOf(userId),"UTF-8");
			}catch(UnsupportedEncodingException e){e.printStackTrace();}
		}
		/**
		 * Posts the form body and returns the whole reply as one string with line breaks dropped,
		 * or null after a caught IOException or NullPointerException.
		 */
		@Override
		protected String doInBackground(Void...voids){
			HttpsURLConnection httpsURLConnection=null;
			try{
				URL url=new URL(MainActivity.shopDomainName+".androidStore/Actions/ActionOrdersGet.php");
				httpsURLConnection=(HttpsURLConnection)url.openConnection();
				// Only the connect phase is limited, to 15 seconds; no timeout is set here for
				// reading the reply.
				httpsURLConnection.setConnectTimeout(15000);
				httpsURLConnection.setRequestMethod("POST");
				httpsURLConnection.setDoOutput(true);
				httpsURLConnection.setDoInput(true);
				// The body must be written and its stream closed before getInputStream, which
				// completes the request and waits for the reply.
				OutputStream outputStream=httpsURLConnection.getOutputStream();
				BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(outputStream,StandardCharsets.UTF_8));
				bufferedWriter.write(post_data);
				bufferedWriter.flush();
				bufferedWriter.close();
				outputStream.close();
				// For an error status, getInputStream throws an IOException, so such replies end
				// in the catch and yield null.
				InputStream inputStream=httpsURLConnection.getInputStream();
				BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.UTF_8));
				StringBuilder stringBuilder=new StringBuilder();
				String line;
				while((line=bufferedReader.readLine())!=null){
					stringBuilder.append(line);
				}
				bufferedReader.close();
				inputStream.close();
				return stringBuilder.toString();
			}catch(IOException e){
				e.printStackTrace();
			}catch (NullPointerException e){
				e.printStackTrace();
				Log.d("error",e.toString());
			}finally{
				// Disconnect runs on every path, including after the reply has been returned.
				if(httpsURLConnection!=null) httpsURLConnection.disconnect();
			}
			return null;
		}
		/**
		 * Runs on the main thread and only parses; each order is written by its own TaskInsert, so
		 * the database work stays off this thread.
		 */
		@Override
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			try{
				TheOrder theOrder;
				JSONObject jsonObject;
				// A null or non-array result throws here, and the catch below drops the whole
				// reply without inserting anything.
				JSONArray jsonArray=new JSONArray(result);
				for(int i=0;i<jsonArray.length();i++){
					jsonObject=jsonArray.getJSONObject(i);
					// getString returns nested values such as billing, shipping, meta_data and
					// line_items as their JSON text. A missing key throws and ends the loop, but
					// orders queued before that index are still inserted.
					theOrder=new TheOrder(jsonObject.getInt("id"),jsonObject.getInt("number"),jsonObject.getString("order_key"),jsonObject.getString("status"),jsonObject.getString("currency"),jsonObject.getString("date_created"),jsonObject.getString("date_created_gmt"),jsonObject.getString("total"),jsonObject.getString("customer_id"),jsonObject.getString("customer_note"),jsonObject.getString("billing"),jsonObject.getString("shipping"),jsonObject.getString("payment_method_title"),jsonObject.getString("date_paid"),jsonObject.getString("date_paid_gmt"),jsonObject.getString("date_completed"),jsonObject.getString("date_completed_gmt"),jsonObject.getString("meta_data"),jsonObject.getString("line_items"));
					new RepositoryTheOrders.TaskInsert(theOrderDao).execute(theOrder);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	// --------------------------------------------------------------------------------
	//} end of download task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	//} end of task calls
	// --------------------------------------------------------------------------------
}
