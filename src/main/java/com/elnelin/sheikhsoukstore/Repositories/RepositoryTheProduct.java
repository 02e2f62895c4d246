/*
 * Caches shop products in the local database and refreshes them from a server script that returns
 * a JSON array of products. Reads return DAO queries as LiveData, while insert, delete and
 * download each run in an AsyncTask. For every product in a download, Glide loads the thumbnail;
 * once the image arrives or fails, it is compressed to PNG bytes and an insert is queued. The
 * static TaskDownload reads the static context set by the constructor for Glide and the fallback
 * logo, so a repository must be constructed before any download runs.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnelin.sheikhsoukstore.Models.Dao.TheProductDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheProduct;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.unitswebclient.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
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
import org.json.JSONObject;

public class RepositoryTheProduct {
	/**
	 * Static so that the static TaskDownload can reach it; it holds the application context, and
	 * each new repository overwrites it with the same kind of value.
	 */
	private static Context context;
	private TheProductDao theProductDao;
	/**
	 * Each list field keeps the last LiveData its getter returned; every call replaces it with a
	 * fresh DAO query.
	 */
	private LiveData<List<TheProduct>> theProductList;
	private LiveData<List<TheProduct>> theProductFilteredList;
	private LiveData<List<String>> theProductsCategoriesList;
	private LiveData<List<TheProduct>> theProductFavouredList;
	public RepositoryTheProduct(Application application){
		context=application.getApplicationContext();
		SheikhSoukStoreDB sheikhSoukStoreDB=SheikhSoukStoreDB.getDatabaseInstance(application);
		// Every task below receives this DAO through its constructor, not through the outer
		// instance.
		theProductDao=sheikhSoukStoreDB.getTheProductDao();
	}
	// --------------------------------------------------------------------------------
	//{ start of database calls
	// --------------------------------------------------------------------------------
	public void insert(TheProduct theProduct){new TaskInsert(theProductDao).execute(theProduct); }
	public void delete(TheProduct theProduct){new TaskDelete(theProductDao).execute(theProduct); }
	/**
	 * Uses the TaskDownload constructor that sends NumberOfRecords without any category.
	 */
	public void download(int productCount){ new TaskDownload(theProductDao,productCount).execute();	}
	public LiveData<List<TheProduct>> getTheProductList(){
		theProductList=theProductDao.getTheProductList();
		return theProductList;
	}
	/**
	 * Two overloads: this one returns a list for the id, and the other returns a single product,
	 * passing its extra flag straight to the DAO.
	 */
	public LiveData<List<TheProduct>> getTheProductById(int id){return theProductDao.getTheProductById(id); }
	public LiveData<TheProduct> getTheProductById(int id, boolean condition) {
		return theProductDao.getTheProductById(id,condition);
	}
	/**
	 * The category string goes to the DAO unchanged; the DAO query decides how it matches.
	 */
	public LiveData<List<TheProduct>> getTheProductFilteredList(String category){
		theProductFilteredList=theProductDao.getTheProductFilteredList(category);
		return theProductFilteredList;
	}
	public LiveData<List<String>> getTheProductsCategories(){
		theProductsCategoriesList=theProductDao.getTheProductsCategoriesList();
		return theProductsCategoriesList;
	}
	// --------------------------------------------------------------------------------
	//{ end of database calls
	// --------------------------------------------------------------------------------


	// --------------------------------------------------------------------------------
	// { start of task calls
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of Insert task
	// --------------------------------------------------------------------------------
	private static class TaskInsert extends AsyncTask<TheProduct,Void,Void> {
		private TheProductDao theProductDao;

		TaskInsert(TheProductDao theProductDao){this.theProductDao=theProductDao;}

		/**
		 * Only the first argument is inserted; every caller in this file passes exactly one
		 * product.
		 */
		@Override
		protected Void doInBackground(TheProduct... theProducts){
			this.theProductDao.insert(theProducts[0]);
			return null;
		}
	}
	// --------------------------------------------------------------------------------
	//} end of Insert task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of delete task
	// --------------------------------------------------------------------------------
	private static class TaskDelete extends AsyncTask<TheProduct,Void,Void> {
		private TheProductDao theProductDao;
		TaskDelete(TheProductDao theProductDao){this.theProductDao=theProductDao;}

		@Override
		protected Void doInBackground(TheProduct... theProducts){
			this.theProductDao.delete(theProducts[0]);
			return null;
		}
	}
	// --------------------------------------------------------------------------------
	//} end of delete task
	// --------------------------------------------------------------------------------

	// --------------------------------------------------------------------------------
	// { start of download task
	// --------------------------------------------------------------------------------

	private static class TaskDownload extends AsyncTask<Void,Void,String> {
		TheProductDao theProductDao;
		String post_data;
		String productCategory="";
		/**
		 * Form body ending in NumberOfRecords set to productCount, for example NumberOfRecords=20
		 * when productCount is 20.
		 */
		TaskDownload(TheProductDao theProductDao,int productCount){
			this.theProductDao=theProductDao;
			try{
				post_data=
						URLEncoder.encode("logger","UTF-8")+"="+URLEncoder.encode("SheikhSouk", "UTF-8")+"&"+
								URLEncoder.encode("VersionCode","UTF-8")+"="+URLEncoder.encode(String.valueOf(78),"UTF-8")+"&"+
								URLEncoder.encode("VersionName","UTF-8")+"="+URLEncoder.encode("1.78.8.2","UTF-8")+"&"+
								URLEncoder.encode("NumberOfRecords","UTF-8")+"="+URLEncoder.encode(String.valueOf(productCount),"UTF-8");
			}catch(UnsupportedEncodingException e){e.printStackTrace();}
		}
		/**
		 * Same form as the other constructor, plus a Category pair placed before NumberOfRecords.
		 */
		TaskDownload(TheProductDao theProductDao, String category, int numberOfRecords){
			this.theProductDao=theProductDao;
			this.productCategory=category;
			try{
				post_data=
						URLEncoder.encode("logger","UTF-8")+"="+URLEncoder.encode("SheikhSouk", "UTF-8")+"&"+
								URLEncoder.encode("VersionCode","UTF-8")+"="+URLEncoder.encode(String.valueOf(78),"UTF-8")+"&"+
								URLEncoder.encode("VersionName","UTF-8")+"="+URLEncoder.encode("1.78.8.2","UTF-8")+"&"+
								URLEncoder.encode("Category","UTF-8")+"="+URLEncoder.encode(category,"UTF-8")+"&"+
								URLEncoder.encode("NumberOfRecords","UTF-8")+"="+URLEncoder.encode(String.valueOf(numberOfRecords),"UTF-8");
			}catch(UnsupportedEncodingException e){e.printStackTrace();}
		}


		/**
		 * Same request flow as the orders download: post the form, read the reply line by line
		 * into one string, return null on a caught failure and always disconnect.
		 */
		@Override
		protected String doInBackground(Void...voids){
			HttpsURLConnection httpsURLConnection=null;
			try{
				URL url=new URL(MainActivity.shopDomainName+".androidStore/Actions/ActionGetProducts.php");
				httpsURLConnection=(HttpsURLConnection)url.openConnection();
				// Only connecting is limited, to 15 seconds; no read timeout is set.
				httpsURLConnection.setConnectTimeout(15000);
				httpsURLConnection.setRequestMethod("POST");
				httpsURLConnection.setDoOutput(true);
				httpsURLConnection.setDoInput(true);
				OutputStream outputStream=httpsURLConnection.getOutputStream();
				BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(outputStream,StandardCharsets.UTF_8));
				bufferedWriter.write(post_data);
				bufferedWriter.flush();
				bufferedWriter.close();
				outputStream.close();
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
				if(httpsURLConnection!=null) httpsURLConnection.disconnect();
			}
			return null;
		}
		/**
		 * Parsing here is synchronous, but each product's insert waits for its own Glide load, so
		 * rows arrive in load-completion order rather than array order.
		 */
		@Override
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			try{
				// A null or non-array result throws, and the catch drops the whole reply with no
				// image requested.
				JSONArray jsonArray=new JSONArray(result);
				for(int i=0;i<jsonArray.length();i++){
					final JSONObject productJsonObject=jsonArray.getJSONObject(i);
					// A missing ProductThumbnailLink throws, and the outer catch stops the loop
					// for this and every later product.
					String thumbnailLink=productJsonObject.getString("ProductThumbnailLink");
					// first try to download image with glide
					Glide
							.with(context)
							.load(thumbnailLink)
							.into(new CustomTarget<Drawable>(){
								@Override
								// store the image directly
								public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
									// Glide delivers on the main thread; the store step compresses
									// the image and then hands the row to a background TaskInsert.
									insertTheProductWithImage(productJsonObject,resource);
								}
								@Override
								// if image failed to download then store app logo instead
								public void onLoadFailed(@Nullable Drawable errorDrawable) {
									super.onLoadFailed(errorDrawable);
									// On failure, the app logo drawable is stored as the product's
									// icon instead.
									insertTheProductWithImage(productJsonObject,context.getDrawable(R.drawable.app_logo));
								}
								// Nothing is kept once onResourceReady has copied the image into
								// bytes, so nothing needs releasing when Glide clears the target.
								@Override
								public void onLoadCleared(@Nullable Drawable placeholder) {}
							});
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		/**
		 * Turns the drawable into PNG bytes and builds a TheProduct from the JSON fields. Any
		 * exception, such as a drawable that is not a BitmapDrawable or a missing key, is caught
		 * and that one product is not stored.
		 */
		private void insertTheProductWithImage(JSONObject productJsonObject, Drawable resource){
			try{
				// image downloaded store to DB
				byte[] productIconImage;
				// PNG is lossless, so the quality of 100 has no effect; the resulting bytes become
				// the stored icon.
				ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
				((BitmapDrawable)resource).getBitmap().compress(Bitmap.CompressFormat.PNG,100,byteArrayOutputStream);
				productIconImage=byteArrayOutputStream.toByteArray();
				TheProduct theProduct=new TheProduct(productJsonObject.getInt("ProductId"),productJsonObject.getString("ProductDate"),productJsonObject.getString("ProductTitle"),productJsonObject.getString("ProductExcerpt"),productJsonObject.getString("ProductContent"),productJsonObject.getString("ProductCategory"),productJsonObject.getString("ProductSubCategory"),productIconImage);
				// The insert runs in the background, even though this method itself is called on
				// the main thread from the Glide callbacks.
				new RepositoryTheProduct.TaskInsert(theProductDao).execute(theProduct);
			}catch (Exception e){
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
