/*
 * A Room entity for one variation of a product, in the ProductVariation table, keyed by its own id
 * and set once through the constructor. Like CompleteStoreProduct, it keeps every value as text,
 * but it has no name, type or parent_id field. It does not override equals, so two instances read
 * by separate queries compare unequal. Only the attributes text has a parsing method, which turns
 * it into one VariationProductAttribute per entry.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import com.elnelin.sheikhsoukstore.Models.VariationProductAttribute;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One variation of a variable product. image is a JSON object with "src"; attributes a JSON
 * array of name and option.
 */
@Entity(tableName = "ProductVariation")
public class ProductVariation {
    @PrimaryKey
    private int id;
    /**
     * Dates again come in local and _gmt pairs, stored as the given text.
     */
    private String date_created;
    private String date_created_gmt;
    private String date_modified;
    private String date_modified_gmt;
    private String description;
    private String permalink;
    private String sku;
    /**
     * price, regular_price and sale_price are text and must be parsed before any arithmetic.
     */
    private String price;
    private String regular_price;
    private String sale_price;
    /**
     * The sale window is four strings, local and GMT start and end, with no check here that the
     * start comes before the end.
     */
    private String date_on_sale_from;
    private String date_on_sale_from_gmt;
    private String date_on_sale_to;
    private String date_on_sale_to_gmt;
    private String on_sale;
    private String status;
    private String purchasable;
    private String virtual;
    private String downloadable;
    private String downloads;
    private String download_limit;
    private String download_expiry;
    private String tax_status;
    private String tax_class;
    /**
     * Stock values are text, so a count in stock_quantity must be parsed before it can be
     * compared.
     */
    private String manage_stock;
    private String stock_quantity;
    private String stock_status;
    private String backorders;
    private String backorders_allowed;
    private String backordered;
    /**
     * weight and dimensions are plain text with no parsed accessor.
     */
    private String weight;
    private String dimensions;
    private String shipping_class;
    private String shipping_class_id;
    /**
     * Raw JSON text; no method here parses it, so callers extract the link themselves.
     */
    private String image;
    /**
     * Each entry holds a single option string, whereas a product's attributes hold an options
     * array.
     */
    private String attributes;
    private String menu_order;
    private String meta_data;
    /**
     * The leading underscore carries into the column name.
     */
    private String _links;

    /**
     * Room matches each of the forty parameters to the field of the same name to rebuild a row.
     */
    public ProductVariation(int id, String date_created, String date_created_gmt, String date_modified, String date_modified_gmt, String description, String permalink, String sku, String price, String regular_price, String sale_price, String date_on_sale_from, String date_on_sale_from_gmt, String date_on_sale_to, String date_on_sale_to_gmt, String on_sale, String status, String purchasable, String virtual, String downloadable, String downloads, String download_limit, String download_expiry, String tax_status, String tax_class, String manage_stock, String stock_quantity, String stock_status, String backorders, String backorders_allowed, String backordered, String weight, String dimensions, String shipping_class, String shipping_class_id, String image, String attributes, String menu_order, String meta_data, String _links) {
        this.id = id;
        this.date_created = date_created;
        this.date_created_gmt = date_created_gmt;
        this.date_modified = date_modified;
        this.date_modified_gmt = date_modified_gmt;
        this.description = description;
        this.permalink = permalink;
        this.sku = sku;
        this.price = price;
        this.regular_price = regular_price;
        this.sale_price = sale_price;
        this.date_on_sale_from = date_on_sale_from;
        this.date_on_sale_from_gmt = date_on_sale_from_gmt;
        this.date_on_sale_to = date_on_sale_to;
        this.date_on_sale_to_gmt = date_on_sale_to_gmt;
        this.on_sale = on_sale;
        this.status = status;
        this.purchasable = purchasable;
        this.virtual = virtual;
        this.downloadable = downloadable;
        this.downloads = downloads;
        this.download_limit = download_limit;
        this.download_expiry = download_expiry;
        this.tax_status = tax_status;
        this.tax_class = tax_class;
        this.manage_stock = manage_stock;
        this.stock_quantity = stock_quantity;
        this.stock_status = stock_status;
        this.backorders = backorders;
        this.backorders_allowed = backorders_allowed;
        this.backordered = backordered;
        this.weight = weight;
        this.dimensions = dimensions;
        this.shipping_class = shipping_class;
        this.shipping_class_id = shipping_class_id;
        this.image = image;
        this.attributes = attributes;
        this.menu_order = menu_order;
        this.meta_data = meta_data;
        this._links = _links;
    }

    /**
     * The getters return the stored text as it is, with no parsing.
     */
    public int getId() {
        return id;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_created_gmt() {
        return date_created_gmt;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public String getDate_modified_gmt() {
        return date_modified_gmt;
    }

    public String getDescription() {
        return description;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getRegular_price() {
        return regular_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getDate_on_sale_from() {
        return date_on_sale_from;
    }

    public String getDate_on_sale_from_gmt() {
        return date_on_sale_from_gmt;
    }

    public String getDate_on_sale_to() {
        return date_on_sale_to;
    }

    public String getDate_on_sale_to_gmt() {
        return date_on_sale_to_gmt;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public String getStatus() {
        return status;
    }

    public String getPurchasable() {
        return purchasable;
    }

    public String getVirtual() {
        return virtual;
    }

    public String getDownloadable() {
        return downloadable;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getDownload_limit() {
        return download_limit;
    }

    public String getDownload_expiry() {
        return download_expiry;
    }

    public String getTax_status() {
        return tax_status;
    }

    public String getTax_class() {
        return tax_class;
    }

    public String getManage_stock() {
        return manage_stock;
    }

    public String getStock_quantity() {
        return stock_quantity;
    }

    public String getStock_status() {
        return stock_status;
    }

    public String getBackorders() {
        return backorders;
    }

    public String getBackorders_allowed() {
        return backorders_allowed;
    }

    public String getBackordered() {
        return backordered;
    }

    public String getWeight() {
        return weight;
    }

    public String getDimensions() {
        return dimensions;
    }

    public String getShipping_class() {
        return shipping_class;
    }

    public String getShipping_class_id() {
        return shipping_class_id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Raw text; getAttributeObjectList below parses it.
     */
    public String getAttributes() {
        return attributes;
    }

    public String getMenu_order() {
        return menu_order;
    }

    public String getMeta_data() {
        return meta_data;
    }

    public String get_links() {
        return _links;
    }

    /**
     * The "attributes" JSON array, each object with a "name" and an "option".
     */
    public List<VariationProductAttribute> getAttributeObjectList() throws JSONException {
        // Unlike the product's attribute method, any failure propagates, and no partial list
        // escapes, because the list is returned only after the loop finishes.
        List<VariationProductAttribute> attributesList = new ArrayList<>();
        // For [{"name":"Color","option":"Red"},{"name":"Size","option":"M"}] this yields two
        // attributes in array order: Color with Red, then Size with M.
        JSONArray attributesJsonArray = new JSONArray(attributes);
        for (int i = 0; i < attributesJsonArray.length(); i++) {
            JSONObject attributeJsonObject = attributesJsonArray.getJSONObject(i);
            // getString throws when "name" or "option" is absent, aborting the whole method, while
            // a numeric option such as 42 is read as "42".
            attributesList.add(new VariationProductAttribute(attributeJsonObject.getString("name"), attributeJsonObject.getString("option")));
        }
        // An empty JSON array gives an empty list.
        return attributesList;
    }
}
