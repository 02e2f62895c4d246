/*
 * A Room entity for one shop product, stored in the CompleteStoreProduct table with the int id as
 * key and every other value as text. The constructor sets all fields once and there are no
 * setters, so an instance does not change after it is built. Three JSON fields are parsed on
 * demand: getAttributesObjectList turns the attributes into name-and-options objects, and the two
 * id-list methods share idsList to read the grouped product and variation ids. Equality and
 * hashing use the id alone.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import com.elnelin.sheikhsoukstore.Models.CompleteStoreProductAttribute;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A shop product as the shop sends it. Nested values (images, attributes, variations,
 * grouped_products, ...) are kept as their JSON text.
 */
@Entity(tableName = "CompleteStoreProduct")
public class CompleteStoreProduct {
    @PrimaryKey
    private int id;
    private String name;
    private String slug;
    private String permalink;
    /**
     * Dates come in pairs, a local form and a _gmt form, and both are kept as the given text with
     * no parsing here.
     */
    private String date_created;
    private String date_created_gmt;
    private String date_modified;
    private String date_modified_gmt;
    private String type;
    private String status;
    /**
     * Flags such as featured, on_sale and purchasable, and counts such as total_sales and
     * stock_quantity, are Strings, so callers compare or parse text rather than booleans or
     * numbers.
     */
    private String featured;
    private String catalog_visibility;
    private String description;
    private String short_description;
    private String sku;
    /**
     * Prices are text, so arithmetic on price, regular_price or sale_price needs parsing first.
     */
    private String price;
    private String regular_price;
    private String sale_price;
    /**
     * The sale window is four strings: local and GMT start, then local and GMT end.
     */
    private String date_on_sale_from;
    private String date_on_sale_from_gmt;
    private String date_on_sale_to;
    private String date_on_sale_to_gmt;
    /**
     * price_html is stored separately from price, and nothing here derives one from the other.
     */
    private String price_html;
    private String on_sale;
    private String purchasable;
    private String total_sales;
    private String virtual;
    private String downloadable;
    private String downloads;
    private String download_limit;
    private String download_expiry;
    private String external_url;
    private String button_text;
    private String tax_status;
    private String tax_class;
    private String manage_stock;
    private String stock_quantity;
    private String stock_status;
    private String backorders;
    private String backorders_allowed;
    private String backordered;
    private String sold_individually;
    private String weight;
    /**
     * dimensions holds the text as given, with no accessor that splits it.
     */
    private String dimensions;
    private String shipping_required;
    private String shipping_taxable;
    private String shipping_class;
    private String shipping_class_id;
    private String reviews_allowed;
    private String average_rating;
    private String rating_count;
    /**
     * These id lists are JSON array text, and unlike grouped_products and variations, no method
     * here parses them.
     */
    private String related_ids;
    private String upsell_ids;
    private String cross_sell_ids;
    private String parent_id;
    private String purchase_note;
    /**
     * From here down, only attributes, variations and grouped_products have parsing methods below;
     * the rest are handed back as raw text.
     */
    private String categories;
    private String tags;
    private String images;
    private String attributes;
    private String default_attributes;
    private String variations;
    private String grouped_products;
    private String menu_order;
    private String meta_data;
    /**
     * The leading underscore carries into the column name, and the getter is get_links.
     */
    private String _links;

    /**
     * Room rebuilds rows through this constructor by matching each of its sixty-six parameters to
     * the field of the same name, so renaming a parameter breaks the match.
     */
    public CompleteStoreProduct(int id, String name, String slug, String permalink, String date_created, String date_created_gmt, String date_modified, String date_modified_gmt, String type, String status, String featured, String catalog_visibility, String description, String short_description, String sku, String price, String regular_price, String sale_price, String date_on_sale_from, String date_on_sale_from_gmt, String date_on_sale_to, String date_on_sale_to_gmt, String price_html, String on_sale, String purchasable, String total_sales, String virtual, String downloadable, String downloads, String download_limit, String download_expiry, String external_url, String button_text, String tax_status, String tax_class, String manage_stock, String stock_quantity, String stock_status, String backorders, String backorders_allowed, String backordered, String sold_individually, String weight, String dimensions, String shipping_required, String shipping_taxable, String shipping_class, String shipping_class_id, String reviews_allowed, String average_rating, String rating_count, String related_ids, String upsell_ids, String cross_sell_ids, String parent_id, String purchase_note, String categories, String tags, String images, String attributes, String default_attributes, String variations, String grouped_products, String menu_order, String meta_data, String _links) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.permalink = permalink;
        this.date_created = date_created;
        this.date_created_gmt = date_created_gmt;
        this.date_modified = date_modified;
        this.date_modified_gmt = date_modified_gmt;
        this.type = type;
        this.status = status;
        this.featured = featured;
        this.catalog_visibility = catalog_visibility;
        this.description = description;
        this.short_description = short_description;
        this.sku = sku;
        this.price = price;
        this.regular_price = regular_price;
        this.sale_price = sale_price;
        this.date_on_sale_from = date_on_sale_from;
        this.date_on_sale_from_gmt = date_on_sale_from_gmt;
        this.date_on_sale_to = date_on_sale_to;
        this.date_on_sale_to_gmt = date_on_sale_to_gmt;
        this.price_html = price_html;
        this.on_sale = on_sale;
        this.purchasable = purchasable;
        this.total_sales = total_sales;
        this.virtual = virtual;
        this.downloadable = downloadable;
        this.downloads = downloads;
        this.download_limit = download_limit;
        this.download_expiry = download_expiry;
        this.external_url = external_url;
        this.button_text = button_text;
        this.tax_status = tax_status;
        this.tax_class = tax_class;
        this.manage_stock = manage_stock;
        this.stock_quantity = stock_quantity;
        this.stock_status = stock_status;
        this.backorders = backorders;
        this.backorders_allowed = backorders_allowed;
        this.backordered = backordered;
        this.sold_individually = sold_individually;
        this.weight = weight;
        this.dimensions = dimensions;
        this.shipping_required = shipping_required;
        this.shipping_taxable = shipping_taxable;
        this.shipping_class = shipping_class;
        this.shipping_class_id = shipping_class_id;
        this.reviews_allowed = reviews_allowed;
        this.average_rating = average_rating;
        this.rating_count = rating_count;
        this.related_ids = related_ids;
        this.upsell_ids = upsell_ids;
        this.cross_sell_ids = cross_sell_ids;
        this.parent_id = parent_id;
        this.purchase_note = purchase_note;
        this.categories = categories;
        this.tags = tags;
        this.images = images;
        this.attributes = attributes;
        this.default_attributes = default_attributes;
        this.variations = variations;
        this.grouped_products = grouped_products;
        this.menu_order = menu_order;
        this.meta_data = meta_data;
        this._links = _links;
    }

    /**
     * The getters below return the stored text unchanged; none of them parses or converts it.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getPermalink() {
        return permalink;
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

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getFeatured() {
        return featured;
    }

    public String getCatalog_visibility() {
        return catalog_visibility;
    }

    public String getDescription() {
        return description;
    }

    public String getShort_description() {
        return short_description;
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

    public String getPrice_html() {
        return price_html;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public String getPurchasable() {
        return purchasable;
    }

    public String getTotal_sales() {
        return total_sales;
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

    public String getExternal_url() {
        return external_url;
    }

    public String getButton_text() {
        return button_text;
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

    public String getSold_individually() {
        return sold_individually;
    }

    public String getWeight() {
        return weight;
    }

    public String getDimensions() {
        return dimensions;
    }

    public String getShipping_required() {
        return shipping_required;
    }

    public String getShipping_taxable() {
        return shipping_taxable;
    }

    public String getShipping_class() {
        return shipping_class;
    }

    public String getShipping_class_id() {
        return shipping_class_id;
    }

    public String getReviews_allowed() {
        return reviews_allowed;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public String getRating_count() {
        return rating_count;
    }

    public String getRelated_ids() {
        return related_ids;
    }

    public String getUpsell_ids() {
        return upsell_ids;
    }

    public String getCross_sell_ids() {
        return cross_sell_ids;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPurchase_note() {
        return purchase_note;
    }

    public String getCategories() {
        return categories;
    }

    public String getTags() {
        return tags;
    }

    public String getImages() {
        return images;
    }

    /**
     * Raw text; getAttributesObjectList gives the parsed form.
     */
    public String getAttributes() {
        return attributes;
    }

    public String getDefault_attributes() {
        return default_attributes;
    }

    /**
     * Raw text; getVariationProductIdsList gives the parsed ids.
     */
    public String getVariations() {
        return variations;
    }

    /**
     * Raw text; getGroupedProductIdsList gives the parsed ids.
     */
    public String getGrouped_products() {
        return grouped_products;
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
     * The "attributes" JSON array, each object with a "name" and an "options" array. Text that
     * does not parse gives the attributes read so far.
     */
    public List<CompleteStoreProductAttribute> getAttributesObjectList() {
        // The list is built entry by entry, so an exception partway through returns the attributes
        // already added.
        List<CompleteStoreProductAttribute> attributesList = new ArrayList<>();
        try {
            // For [{"name":"Color","options":["Red","Blue"]},{"name":"Size","options":["S"]}] the
            // loop yields Color with Red and Blue, then Size with S, in array order.
            JSONArray attributesJsonArray = new JSONArray(attributes);
            for (int i = 0; i < attributesJsonArray.length(); i++) {
                // options is read before name, so an object lacking either key throws and ends the
                // loop before that attribute is added.
                JSONArray optionsJsonArray = attributesJsonArray.getJSONObject(i).getJSONArray("options");
                List<String> optionsList = new ArrayList<>();
                // getString turns a numeric option such as 42 into "42" instead of failing.
                for (int o = 0; o < optionsJsonArray.length(); o++) optionsList.add(optionsJsonArray.getString(o));
                // getJSONObject(i) is called a second time to read the name, and both calls return
                // the same object.
                attributesList.add(new CompleteStoreProductAttribute(attributesJsonArray.getJSONObject(i).getString("name"), optionsList));
            }
        } catch (JSONException e) {
            // The error is only printed, so a caller cannot tell a partial list from a complete
            // one; only JSONException is caught here.
            e.printStackTrace();
        }
        return attributesList;
    }

    /**
     * The ids in the "grouped_products" JSON array.
     */
    public List<Integer> getGroupedProductIdsList() throws JSONException {
        // Unlike the variations method, this passes a JSONException up to the caller instead of
        // returning an empty list.
        return idsList(grouped_products);
    }

    /**
     * The ids in the "variations" JSON array; text that does not parse gives none.
     */
    public List<Integer> getVariationProductIdsList() {
        // Any parse failure gives an empty list, never a partial one, because idsList either
        // finishes or throws.
        try {
            return idsList(variations);
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Shared by both id-list methods: it parses the text as a JSON array and reads each entry as
     * an int, so [12,15,20] gives 12, 15, 20 in that order and [] gives an empty list.
     */
    private static List<Integer> idsList(String jsonArrayText) throws JSONException {
        JSONArray jsonArray = new JSONArray(jsonArrayText);
        List<Integer> idsList = new ArrayList<>();
        // getInt throws on an entry that is not numeric, which aborts the whole list.
        for (int i = 0; i < jsonArray.length(); i++) idsList.add(jsonArray.getInt(i));
        return idsList;
    }

    /**
     * Two rows of the same product are equal, whichever query read them.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false; no other field is compared, so
        // two rows with the same id but different prices are equal.
        return o instanceof CompleteStoreProduct && ((CompleteStoreProduct) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, and since id has no setter, the
        // hash stays fixed while the object is a HashSet element or HashMap key.
        return id;
    }
}
