/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit turns each
 * abstract method into a request whose relative path, taken from @POST, is resolved against the
 * base URL the Retrofit instance was built with. One method uploads a multipart body and two post
 * no fields at all; every other method sends an application/x-www-form-urlencoded body built from
 * its @Field parameters. Each method only returns an unstarted Call, so nothing is sent until
 * execute or enqueue runs, and the reply is parsed into the declared type by the converters
 * registered on that Retrofit instance. Most calls carry a token and many carry a user_id, which
 * are forwarded without any check here.
 */
package com.example.asmpro.net;

import com.example.asmpro.ui.Interrogation.Bean.BeanMyInquiry;
import com.example.asmpro.ui.Interrogation.Bean.BeanMyInquiryDetails;
import com.example.asmpro.ui.address.bean.AddressBean;
import com.example.asmpro.ui.coupon.CouponBean;
import com.example.asmpro.ui.evaluate.bean.AllEvaluationBean;
import com.example.asmpro.ui.fragment.ZPhone;
import com.example.asmpro.ui.fragment.examination.bean.BeanExaminationReport;
import com.example.asmpro.ui.fragment.examination.bean.BeanFitphysicalOrder;
import com.example.asmpro.ui.fragment.examination.bean.BeanHealtyFile;
import com.example.asmpro.ui.fragment.examination.bean.BeanHistoryRemind;
import com.example.asmpro.ui.fragment.examination.bean.BeanInterrogation;
import com.example.asmpro.ui.fragment.examination.bean.banner_Bean;
import com.example.asmpro.ui.fragment.examination.bean.equipment_info_Bean;
import com.example.asmpro.ui.fragment.examination.bean.equipment_list_Bean;
import com.example.asmpro.ui.fragment.examination.bean.history_physical_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_examination_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_judge_Bean;
import com.example.asmpro.ui.fragment.examination.bean.today_physical_Bean;
import com.example.asmpro.ui.fragment.find.bean.BeanCircelDetails;
import com.example.asmpro.ui.fragment.find.bean.BeanJournalism;
import com.example.asmpro.ui.fragment.find.bean.BeanMyCollection;
import com.example.asmpro.ui.fragment.find.bean.BeanMyComment;
import com.example.asmpro.ui.fragment.find.bean.BeanMyFabulous;
import com.example.asmpro.ui.fragment.find.bean.BeanMyPost;
import com.example.asmpro.ui.fragment.find.bean.BeanPostGetPostClassification;
import com.example.asmpro.ui.fragment.find.bean.InformationClassBean;
import com.example.asmpro.ui.fragment.find.bean.InformationListBean;
import com.example.asmpro.ui.fragment.find.bean.PostClassBean;
import com.example.asmpro.ui.fragment.find.bean.PostListBean;
import com.example.asmpro.ui.fragment.mine.activity.asmCode.AsmBean;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanAwaken;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanAwakenList;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanDistributionLeve;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanSubTeam;
import com.example.asmpro.ui.fragment.mine.activity.bean.RankListBean;
import com.example.asmpro.ui.fragment.mine.activity.bean.RankListsyssBean;
import com.example.asmpro.ui.fragment.mine.activity.bean.UpImgBean;
import com.example.asmpro.ui.fragment.mine.activity.crm.bean.BeanCrmDetails;
import com.example.asmpro.ui.fragment.mine.activity.crm.bean.CrmListBean;
import com.example.asmpro.ui.fragment.mine.activity.crm.bean.CrmNoticeBean;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.BeanShare;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsBean;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsListBean;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.RecommendBean;
import com.example.asmpro.ui.fragment.mine.activity.qrcode.BeanQrCode;
import com.example.asmpro.ui.fragment.mine.activity.utilities.UtilitiesBean;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.BeanCommission;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashBean;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashOutBean;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashSuccessBean;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.WalletBean;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.ui.fragment.mine.bean.MineGoldDesBean;
import com.example.asmpro.ui.fragment.mine.bean.MineGoldListBean;
import com.example.asmpro.ui.fragment.mine.bean.MineInformationBean;
import com.example.asmpro.ui.fragment.mine.bean.MineNesBean;
import com.example.asmpro.ui.fragment.mine.bean.MineNewsListBean;
import com.example.asmpro.ui.fragment.shop.bean.BeanLoseweight;
import com.example.asmpro.ui.fragment.shop.bean.EquipmentBean;
import com.example.asmpro.ui.fragment.shop.bean.MarqueeBean;
import com.example.asmpro.ui.fragment.shop.bean.ShopBean;
import com.example.asmpro.ui.goods.bean.GoodsDetailsBean;
import com.example.asmpro.ui.goods.bean.GoodsKeyBean;
import com.example.asmpro.ui.goods.bean.GoodsValueBean;
import com.example.asmpro.ui.login.bean.CodeBean;
import com.example.asmpro.ui.login.bean.LoginBean;
import com.example.asmpro.ui.login.bean.WebBean;
import com.example.asmpro.ui.logistics.LogisticsBean;
import com.example.asmpro.ui.order.bean.BeanCode;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.order.bean.OrderDetailsBean;
import com.example.asmpro.ui.order.bean.OrderListBean;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietHistory;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietList;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietListInfo;
import com.example.asmpro.ui.reduceWeight.Bean.BeanFoodList;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMotion;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMotionReport;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMyTarget;
import com.example.asmpro.ui.reduceWeight.Bean.BeanTargetWeight;
import com.example.asmpro.ui.refund.bean.RefundReasonBean;
import com.example.asmpro.ui.sale.bean.SaleBean;
import com.example.asmpro.ui.sale.bean.SaleDetailsBean;
import com.example.asmpro.ui.shop.bean.QualificationBean;
import com.example.asmpro.ui.shop.bean.ShopCartBean;
import com.example.asmpro.ui.shop.bean.ShopDetailsBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Holds no state and no implementation; Retrofit.create builds a proxy for it. Each Call that
 * proxy returns can be executed only once, so a retry must use clone() rather than reusing the
 * same Call.
 */
public interface RetrofitApi {
    /**
     * Each map entry becomes one multipart part named by its key, with the content type carried by
     * its RequestBody. A null map makes Retrofit throw instead of sending, so build the map before
     * calling.
     */
    @Multipart
    @POST("login/Img_up")
    Call<UpImgBean> img_up(
            @PartMap Map<String, RequestBody> Params
    );

    /**
     * The fields are written in parameter order, so index("12", "abc") posts user_id=12&token=abc.
     * A null String argument is left out of the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("index/index")
    Call<ShopBean> index(
            @Field("user_id") String userId,
            @Field("token") String token
    );
    @POST("index/erimg")
    Call<BeanQrCode> qrCode(

    );
    /**
     * BaseData is not imported, so it resolves from this same package. It is the reply type shared
     * by every endpoint below that needs no specific bean.
     */
    @FormUrlEncoded
    @POST("index/user_id_pid")
    Call<BaseData> user_id_pid(
            @Field("user_id") String userId,
            @Field("pid") String pid

    );


    /**
     * Both parameters are Strings mapped to field names purely by position, so swapping phone and
     * code still compiles but posts each value under the other name. The reply is parsed as
     * LoginBean.
     */
    @FormUrlEncoded
    @POST("Login/send_phone_code")
    Call<LoginBean> send_phone_code(
            @Field("phone") String phone,
            @Field("code") String code
    );
    /**
     * Like qrCode, this has no parameters, so the POST carries an empty body; the reply is parsed
     * as CodeBean.
     */
    @POST("Login/text_code")
    Call<CodeBean> text_code(
    );
    /**
     * The Java name smsSend differs from the path Login/send_sms, so search by path when matching
     * server traffic to this method.
     */
    @FormUrlEncoded
    @POST("Login/send_sms")
    Call<BaseData> smsSend(
            @Field("phone") String phone
    );
    @Deprecated
    @FormUrlEncoded
    @POST("Login/notice_details")
    Call<MarqueeBean> notice_details(
            @Field("id") String user_id
    );

    /**
     * Sends goods_id, then user_id and token. This trio, in this order, recurs across the goods
     * endpoints that follow.
     */
    @FormUrlEncoded
    @POST("goods/goods_details")
    Call<GoodsDetailsBean> goods_details(
            @Field("goods_id") String goodsId, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Adds a type field to the goods identifiers. Nothing in the interface limits which type
     * strings may be sent.
     */
    @FormUrlEncoded
    @POST("goods/goods_collection")
    Call<BaseData> goods_collection(
            @Field("goods_id") String goodsId, @Field("type") String type, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Takes the same three fields as goods_details but hits goods/goods_value and parses the reply
     * as GoodsValueBean.
     */
    @FormUrlEncoded
    @POST("goods/goods_value")
    Call<GoodsValueBean> goods_value(
            @Field("goods_id") String goodsId, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Extends the goods lookup with key_value_id, placed second, and parses the reply as
     * GoodsKeyBean.
     */
    @FormUrlEncoded
    @POST("goods/back_info")
    Call<GoodsKeyBean> back_info(
            @Field("goods_id") String goodsId, @Field("key_value_id") String keyValueId, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Eleven String parameters map to field names purely by position, so a reordered argument list
     * compiles and silently posts values under the wrong names. Any argument passed as null is
     * omitted from the body entirely. The free-text remark is form-encoded, so an & inside it is
     * sent as %26 and cannot split the body.
     */
    @FormUrlEncoded
    @POST("order/order_advance")
    Call<OrderAdvanceBean> order_advance(
            @Field("address_id") String addressId, @Field("goods_id") String goodsId,
            @Field("key_value") String keyValue, @Field("num") String num,
            @Field("coupon_id") String couponId, @Field("cart_id") String cartId,
            @Field("remark") String remark, @Field("user_id") String userId,
            @Field("token") String token, @Field("type") String type,
            @Field("pid") String pid

    );
    /**
     * Shares key_value, goods_id, num, cart_id and type with order_advance but in a different
     * order, with user_id and token placed first. Copying an argument list from one call to the
     * other is therefore unsafe.
     */
    @FormUrlEncoded
    @POST("order/order_confirm")
    Call<OrderConfirmBean> order_confirm(
            @Field("user_id") String userId, @Field("token") String token, @Field("key_value") String keyValue, @Field("goods_id") String goodsId, @Field("num") String num, @Field("cart_id") String cartId, @Field("type") String type
    );


    /**
     * This is the only method here returning Call<String>, so the Retrofit instance needs a
     * converter able to produce a String from the body. Without one, the first invocation throws
     * IllegalArgumentException while Retrofit builds the call.
     */
    @FormUrlEncoded
    @POST("order/order_pay")
    Call<String> order_pay(
            @Field("order_sn") String order_sn, @Field("pay_type") String pay_type, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Posts only the user credentials and parses the profile reply as MineInformationBean.
     */
    @FormUrlEncoded
    @POST("My/user_data")
    Call<MineInformationBean> user_data(
            @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Three update_user overloads post to the same My/update_user path and differ only in which
     * fields they send. Java chooses among them by argument count: four here, three next, nine
     * after that.
     */
    @FormUrlEncoded
    @POST("My/update_user")
    Call<BaseData> update_user(
            @Field("user_id") String userId, @Field("token") String token, @Field("wxcode") String wxcode, @Field("openid") String openid
    );

    /**
     * Sends qrcode besides user_id and token. Fields the other overloads carry are simply absent
     * from this body.
     */
    @FormUrlEncoded
    @POST("My/update_user")
    Call<BaseData> update_user(
            @Field("user_id") String userId, @Field("token") String token, @Field("qrcode") String qrcode
    );

    /**
     * Nine String fields carry the health values as text, so any numeric formatting, such as the
     * decimals in a weight, must be done before the call.
     */
    @FormUrlEncoded
    @POST("My/update_user")
    Call<BaseData> update_user(
            @Field("user_id") String userId, @Field("token") String token, @Field("height") String height,
            @Field("weight") String weight, @Field("waistline") String waistline, @Field("fat") String fat,
            @Field("blood") String blood, @Field("chronic") String chronic, @Field("allergy") String allergy
    );

    /**
     * Posts to the same path as the update_user overloads but sends no user_id, only token plus
     * profile fields. It needs its own name because its nine String parameters would clash with
     * the nine-parameter overload above.
     */
    @FormUrlEncoded
    @POST("My/update_user")
    Call<BaseData> update_user1(
            @Field("token") String token, @Field("user_img") String user_img,
            @Field("user_name") String user_name, @Field("phone") String phone,
            @Field("sex") String sex, @Field("height") String height,
            @Field("weight") String weight, @Field("age") String age,
            @Field("waistline") String waistline
    );

    /**
     * Sends only the token; no user_id goes with it.
     */
    @FormUrlEncoded
    @POST("My/utilities")
    Call<UtilitiesBean> utilities(
            @Field("token") String token
    );

    /**
     * Posts only type, with no user or token field, and parses the page content as WebBean.
     */
    @FormUrlEncoded
    @POST("Login/AboutUs")
    Call<WebBean> aboutUs(
            @Field("type") String type
    );

    /**
     * Java name shop_cart, path Cart/shoppingcart; sends credentials only.
     */
    @FormUrlEncoded
    @POST("Cart/shoppingcart")
    Call<ShopCartBean> shop_cart(
            @Field("user_id") String userId, @Field("token") String token
    );


    /**
     * page is an int, which Retrofit turns into text, so page 2 posts page=2, while page_size
     * stays a String. A primitive int can never be null, so page is always present in the body.
     */
    @FormUrlEncoded
    @POST("goods/class_goods")
    Call<EquipmentBean> class_goods(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("class_id") String class_id,
            @Field("page") int page,
            @Field("page_size") String page_size
    );

    /**
     * The star filter is passed as text. A null star leaves the field out rather than sending an
     * empty filter.
     */
    @FormUrlEncoded
    @POST("goods/goods_all_evaluation")
    Call<AllEvaluationBean> all_evaluation(
            @Field("goods_id") String goods_id,
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("star") String star
    );


    /**
     * Sends the same shop_id, user_id and token as shop below, but hits shop/shop_look and parses
     * the reply as QualificationBean.
     */
    @FormUrlEncoded
    @POST("shop/shop_look")
    Call<QualificationBean> shop_look(
            @Field("shop_id") String shop_id, @Field("user_id") String userId, @Field("token") String token
    );


    /**
     * Identical field set to shop_look; only the path and the reply type ShopDetailsBean differ.
     */
    @FormUrlEncoded
    @POST("shop/shop")
    Call<ShopDetailsBean> shop(
            @Field("shop_id") String shop_id, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Ten positional String fields. The names isDefault and address_detilas go out with exactly
     * this spelling and case, because form field names are not altered during encoding.
     */
    @FormUrlEncoded
    @POST("Address/address_add")
    Call<BaseData> address_add(@Field("address_id") String addressId, @Field("name") String name,
                               @Field("number") String number, @Field("province") String province,
                               @Field("city") String city, @Field("area") String area,
                               @Field("isDefault") String isDefault, @Field("user_id") String user_id,
                               @Field("token") String token, @Field("address_detilas") String address_detilas
    );

    /**
     * Identifies the address to remove by address_id, placed first, followed by credentials.
     */
    @FormUrlEncoded
    @POST("Address/address_delete")
    Call<BaseData> address_delete(
            @Field("address_id") String address_id, @Field("user_id") String userId, @Field("token") String token
    );

    /**
     * Mixes an int page with a String limit. page 1 with limit "10" posts page=1&limit=10.
     */
    @FormUrlEncoded
    @POST("Address/address_list")
    Call<AddressBean> address_list(
            @Field("user_id") String userId, @Field("token") String token,
            @Field("page") int page, @Field("limit") String limit
    );

    /**
     * The date field is whatever string the caller formats; Retrofit does not convert or validate
     * it.
     */
    @FormUrlEncoded
    @POST("orderlist/my_order_send_evaluate")
    Call<BaseData> send_evaluate(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("order_id") String order_id,
            @Field("date") String date
    );

    /**
     * page and limit are both Strings here, unlike the int page in class_goods and address_list,
     * so callers convert numbers themselves, for example with String.valueOf(1).
     */
    @FormUrlEncoded
    @POST("orderlist/my_order")
    Call<OrderListBean> my_order(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("type") String type,
            @Field("page") String page,
            @Field("limit") String limit
    );
    /**
     * The path is spelled orderlist/my_order_deltails and must stay exactly so, since Retrofit
     * sends it verbatim.
     */
    @FormUrlEncoded
    @POST("orderlist/my_order_deltails")
    Call<OrderDetailsBean> order_details(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("order_id") String order_id
    );

    /**
     * Combines order_id with a type field on orderlist/my_order_state; the reply is the generic
     * BaseData.
     */
    @FormUrlEncoded
    @POST("orderlist/my_order_state")
    Call<BaseData> order_state(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("order_id") String order_id,
            @Field("type") String type
    );
    /**
     * This lives under order/ rather than orderlist/ like the neighbouring order calls, so path
     * changes need checking per method.
     */
    @FormUrlEncoded
    @POST("order/order_logistics")
    Call<LogisticsBean> order_logistics(
            @Field("user_id") String userId, @Field("token") String token, @Field("order_id") String order_id
    );

    /**
     * Eleven positional String fields. img travels as a single text form field, not as a multipart
     * part like the one img_up sends.
     */
    @FormUrlEncoded
    @POST("orderlist/my_add_refund")
    Call<BaseData> add_refund(
            @Field("refund_id") String refundId,
            @Field("goods_id") String goods,
            @Field("order_id") String order,
            @Field("key_value") String keyValue,
            @Field("img") String img,
            @Field("refund_note") String refundNote,
            @Field("refund_reason") String refundReason,
            @Field("o_state") String oState,
            @Field("refund_type") String refundType,
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Sends p_id with the credentials and parses the reason list as RefundReasonBean.
     */
    @FormUrlEncoded
    @POST("Refundreason/my_order_refund_reason")
    Call<RefundReasonBean> refund_reason(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("p_id") String p_id
    );

    /**
     * Sends credentials only and parses the after-sale list as SaleBean.
     */
    @FormUrlEncoded
    @POST("orderlist/my_order_refund")
    Call<SaleBean> order_refund(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Puts order_id before the credentials, the reverse of order_details, so positional calls
     * differ between the two.
     */
    @FormUrlEncoded
    @POST("orderlist/my_order_refund_deltails")
    Call<SaleDetailsBean> refund_details(
            @Field("order_id") String order_id,

            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Sends refund_id with express_num, express_name and phone, all as text fields after the
     * credentials.
     */
    @FormUrlEncoded
    @POST("orderlist/my_order_refundnum")
    Call<BaseData> setMyOrderRefundnum(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("refund_id") String refund_id,
            @Field("express_num") String express_num,
            @Field("express_name") String express_name,
            @Field("phone") String phone
    );
    /**
     * goods_id comes last here, after key_value and num, unlike the goods calls, which put it
     * first.
     */
    @FormUrlEncoded
    @POST("Cart/add_shopingcart")
    Call<BaseData> add_shopingcart(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("key_value") String key_value,
            @Field("num") String num,
            @Field("goods_id") String goodsId
    );

    /**
     * cart_id is one String field, so any list of ids has to be packed into that single value
     * before the call.
     */
    @FormUrlEncoded
    @POST("Cart/shoppingcart_delete")
    Call<BaseData> delete_shoppingcart(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("cart_id") String cart_id
    );

    /**
     * circle_class and getPostClassification post to the same Information/circle_class path with
     * the same fields but parse the reply into different beans. A change to that reply's shape
     * affects both.
     */
    @FormUrlEncoded
    @POST("Information/circle_class")
    Call<PostClassBean> circle_class(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Same request as circle_class; only the target type BeanPostGetPostClassification differs.
     */
    @FormUrlEncoded
    @POST("Information/circle_class")
    Call<BeanPostGetPostClassification> getPostClassification(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * The last parameter, named time in Java, is posted as img, and the category field is spelled
     * circel_id. These field names are what the request actually carries.
     */
    @FormUrlEncoded
    @POST("Information/circle_send")
    Call<BaseData> setPost(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("title") String title,
            @Field("circel_id") String circel_id,
            @Field("content") String content,
            @Field("type") String type,
            @Field("img") String time
    );

    /**
     * Mirrors setPost but posts circle_id instead of circel_id, so the two calls cannot share one
     * field-name constant.
     */
    @FormUrlEncoded
    @POST("Information/circle_edit")
    Call<BaseData> setPostEdit(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("title") String title,
            @Field("circle_id") String circle_id,
            @Field("content") String content,
            @Field("type") String type,
            @Field("img") String time
    );

    /**
     * Sends class_id, then String page and limit; a null class_id leaves the field out of the
     * body.
     */
    @FormUrlEncoded
    @POST("Information/circel_list")
    Call<PostListBean> circel_list(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("class_id") String class_id,
            @Field("page") String page,
            @Field("limit") String limit
    );

    /**
     * Sends credentials only to Information/my_circel and parses the reply as BeanMyPost.
     */
    @FormUrlEncoded
    @POST("Information/my_circel")
    Call<BeanMyPost> getMyPost(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Same credential-only request shape as getMyPost, against Information/my_commet.
     */
    @FormUrlEncoded
    @POST("Information/my_commet")
    Call<BeanMyComment> getMyCommet(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Same credential-only request shape as getMyPost, against Information/my_like.
     */
    @FormUrlEncoded
    @POST("Information/my_like")
    Call<BeanMyFabulous> getMyFabulous(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Names the post by circle_id after the credentials and returns only BaseData.
     */
    @FormUrlEncoded
    @POST("Information/my_circel_delete")
    Call<BaseData> setDelPost(

            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("circle_id") String circle_id
    );

    /**
     * Names the comment by comment_id after the credentials; the request shape is otherwise
     * identical to setDelPost.
     */
    @FormUrlEncoded
    @POST("Information/my_commet_delete")
    Call<BaseData> setDelComment(

            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("comment_id") String comment_id
    );

    /**
     * Pages with String page and page_size rather than limit, unlike most list calls here.
     */
    @FormUrlEncoded
    @POST("Information/circel_deltails")
    Call<BeanCircelDetails> getCircelDeltails(

            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("circle_id") String circle_id,
            @Field("page") String page,
            @Field("page_size") String page_size
    );

    /**
     * Sends a generic id with a type field. Nothing here ties id to a post or a comment; the
     * server reads both fields together.
     */
    @FormUrlEncoded
    @POST("Information/circle_like")
    Call<BaseData> setFabulous(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("id") String id,
            @Field("type") String type
    );

    /**
     * Sends a type field with the credentials and parses the reply as BeanMyCollection.
     */
    @FormUrlEncoded
    @POST("Information/my_circle_list")
    Call<BeanMyCollection> getMyCollection(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("type") String type
    );

    /**
     * Uses circle_id and type, the same pair shape as setFabulous but with a named id field.
     */
    @FormUrlEncoded
    @POST("Information/circle_collection")
    Call<BaseData> setCollection(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("circle_id") String circle_id,
            @Field("type") String type
    );

    /**
     * comment_id and comment_user_id sit between circle_id and content. Passing null for either
     * drops that field from the body entirely instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("Information/circle_send_commet")
    Call<BaseData> setCommet(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("circle_id") String circle_id,
            @Field("comment_id") String comment_id,
            @Field("comment_user_id") String comment_user_id,
            @Field("content") String content
    );

    /**
     * Lowercase my/ path; sends type after the credentials and parses the reply as
     * MineGoldDesBean.
     */
    @FormUrlEncoded
    @POST("my/measurement")
    Call<MineGoldDesBean> measurement(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("type") String type
    );

    /**
     * Field order is page, limit, type, while notice_list below uses type, page, limit, so
     * positional arguments are not interchangeable between the two.
     */
    @FormUrlEncoded
    @POST("my/detailed_list")
    Call<MineGoldListBean> detailed_list(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    /**
     * type precedes page and limit here, the opposite of detailed_list.
     */
    @FormUrlEncoded
    @POST("my/notice_list")
    Call<MineNewsListBean> notice_list(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("type") String type,
            @Field("page") String page,
            @Field("limit") String limit
    );

    /**
     * team_list and getSubTeam both post to my/team_list with no user_id. This one takes an int
     * page and parses MineGoldListBean; the next takes a String page and parses BeanSubTeam.
     */
    @FormUrlEncoded
    @POST("my/team_list")
    Call<MineGoldListBean> team_list(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("id") String id
    );
    /**
     * Same request as team_list except that page is a String, so "1" and 1 produce the same page=1
     * body.
     */
    @FormUrlEncoded
    @POST("my/team_list")
    Call<BeanSubTeam> getSubTeam(
            @Field("token") String token,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("id") String id
    );

    /**
     * Sends only the token and parses the reply as WalletBean.
     */
    @FormUrlEncoded
    @POST("my/my_money")
    Call<WalletBean> my_money(
            @Field("token") String token
    );

    /**
     * Token-only request against my/level, parsed as BeanDistributionLeve.
     */
    @FormUrlEncoded
    @POST("my/level")
    Call<BeanDistributionLeve> getDistributionLevel(
            @Field("token") String token
    );
    /**
     * Pages with String page and limit after the token.
     */
    @FormUrlEncoded
    @POST("my/commission_list")
    Call<BeanCommission> getCommissionList(
            @Field("token") String token,
            @Field("page") String page,
            @Field("limit") String limit
    );

    /**
     * The path is spelled my/maill_list with a double l, while the next method uses
     * my/mail_list_show. The phone field goes out as a single text value.
     */
    @FormUrlEncoded
    @POST("my/maill_list")
    Call<BaseData> mail_list(
            @Field("token") String token,
            @Field("phone") String phone
    );

    /**
     * Token-only request whose reply is parsed as FriendsBean.
     */
    @FormUrlEncoded
    @POST("my/mail_list_show")
    Call<FriendsBean> mail_list_show(
            @Field("token") String token
    );

    /**
     * int page with a String limit; page 3 posts page=3.
     */
    @FormUrlEncoded
    @POST("my/mail_list_recommend")
    Call<RecommendBean> list_recommend(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit
    );

    /**
     * Token-only request against my/notice_show, parsed as MineNesBean.
     */
    @FormUrlEncoded
    @POST("my/notice_show")
    Call<MineNesBean> notice_show(
            @Field("token") String token
    );

    /**
     * Same int-page paging shape as list_recommend, on my/Friends_list with a capital F.
     */
    @FormUrlEncoded
    @POST("my/Friends_list")
    Call<FriendsListBean> friends_list(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit
    );

    /**
     * id is placed before user_id and token, unlike most calls, which lead with the credentials.
     */
    @FormUrlEncoded
    @POST("my/is_read")
    Call<BaseData> is_read(
            @Field("id") String id,
            @Field("user_id") String user_id,
            @Field("token") String token
    );

    /**
     * Two methods named rank_shows differ in arity and go to different paths with different reply
     * types. This four-argument form hits my/rank_shows with paging and periods.
     */
    @FormUrlEncoded
    @POST("my/rank_shows")
    Call<RankListBean> rank_shows(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("periods") String periods
    );
    /**
     * The one-argument rank_shows posts only the token to my/ranking_syss and parses
     * RankListsyssBean.
     */
    @FormUrlEncoded
    @POST("my/ranking_syss")
    Call<RankListsyssBean> rank_shows(
            @Field("token") String token
    );
    /**
     * Pages with an int page after the token and parses the reply as CashOutBean.
     */
    @FormUrlEncoded
    @POST("my/withdrawals")
    Call<CashOutBean> withdrawals(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit
    );
    /**
     * Sends type and id plus the two zfb_ fields. Its reply type, CashSuccessBean, differs from
     * the BaseData used by most write calls.
     */
    @FormUrlEncoded
    @POST("my/withdrawals_add")
    Call<CashSuccessBean> withdrawals_add(
            @Field("token") String token,
            @Field("type") String type,
            @Field("id") String id,
            @Field("zfb_name") String zfb_name,
            @Field("zfb_code") String zfb_code
    );
    /**
     * Sends token and type and parses the reply as CashBean.
     */
    @FormUrlEncoded
    @POST("my/withdrawals_list")
    Call<CashBean> withdrawals_list(
            @Field("token") String token,
            @Field("type") String type
    );
    /**
     * num is sent as text, so a count such as 5 must be passed as "5".
     */
    @FormUrlEncoded
    @POST("my/generate_code")
    Call<BaseData> generate_code(
            @Field("token") String token,
            @Field("num") String num
    );
    /**
     * int page, then limit, type and pid; a null pid simply drops that field.
     */
    @FormUrlEncoded
    @POST("my/user_manage_list")
    Call<CrmListBean> manage_list(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("type") String type,
            @Field("pid") String pid
    );

    /**
     * Token-only request parsed as CrmNoticeBean.
     */
    @FormUrlEncoded
    @POST("my/user_manage_notice")
    Call<CrmNoticeBean> manage_notice(
            @Field("token") String token
    );

    /**
     * The type field selects nothing locally; it is forwarded with the token as given.
     */
    @FormUrlEncoded
    @POST("my/send_share_filed")
    Call<BeanShare> getShare(
            @Field("token") String token,
            @Field("type") String type
    );

    /**
     * pid comes first and limit precedes page, an order found nowhere else here, so check
     * positions carefully.
     */
    @FormUrlEncoded
    @POST("my/user_manage_info")
    Call<BeanCrmDetails> userManageInfo(
            @Field("pid") String pid,
            @Field("token") String token,
            @Field("limit") String limit,
            @Field("page") String  page
    );

    /**
     * int page with String limit and type after the token.
     */
    @FormUrlEncoded
    @POST("my/asm_show")
    Call<AsmBean> asm_show(
            @Field("token") String token,
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    /**
     * Posts token and id, and reads only the generic BaseData result.
     */
    @FormUrlEncoded
    @POST("my/asm_use")
    Call<BaseData> asm_use(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * Same token-and-id shape as asm_use, on my/receive_task.
     */
    @FormUrlEncoded
    @POST("my/receive_task")
    Call<BaseData> setReceiveTask(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * String page and limit followed by type, parsed as BeanAwakenList.
     */
    @FormUrlEncoded
    @POST("my/old_friends_list")
    Call<BeanAwakenList> getAwakenList(
            @Field("token") String token,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    /**
     * Token-only request parsed as BeanAwaken.
     */
    @FormUrlEncoded
    @POST("my/old_friends_show")
    Call<BeanAwaken> getAwaken(
            @Field("token") String token
    );

    /**
     * Adds type to the token-and-id pair used by the other my/ actions.
     */
    @FormUrlEncoded
    @POST("my/old_friends_send_phone")
    Call<BaseData> setAwaken(
            @Field("token") String token,
            @Field("id") String id,
            @Field("type") String type
    );

    /**
     * Token and id only; the path is spelled my/flerend_send_msg.
     */
    @FormUrlEncoded
    @POST("my/flerend_send_msg")
    Call<BaseData> setFlerendSendmsg(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * Credential-only request parsed as MineBean.
     */
    @FormUrlEncoded
    @POST("my/my_index")
    Call<MineBean> my_index(
            @Field("user_id") String userId,
            @Field("token") String token
    );


    /**
     * Retrofit sends paths verbatim, so Coupon/ here and coupon/ in setCouponCode reach whatever
     * the server maps each spelling to.
     */
    @FormUrlEncoded
    @POST("Coupon/my_coupon")
    Call<CouponBean> my_coupon(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("type") String type
    );
    /**
     * Sends code and num as text after the credentials and parses BeanCode.
     */
    @FormUrlEncoded
    @POST("coupon/coupon_code")
    Call<BeanCode> setCouponCode(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("code") String code,
            @Field("num") String num
    );
    /**
     * classId, page and limit are all Strings; a null classId omits the filter field.
     */
    @FormUrlEncoded
    @POST("Information/news_class_list")
    Call<InformationListBean> news_class_list(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("class_id") String classId,
            @Field("page") String page,
            @Field("limit") String limit
    );
    /**
     * Credential-only request against Information/news_class.
     */
    @FormUrlEncoded
    @POST("Information/news_class")
    Call<InformationClassBean> news_class(
            @Field("user_id") String userId,
            @Field("token") String token
    );
    /**
     * Identifies the article by news_id, parsed as BeanJournalism.
     */
    @FormUrlEncoded
    @POST("Information/news_detalis")
    Call<BeanJournalism> getJournalismDes(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("news_id") String newsId
    );
    /**
     * weight, r and type are all posted as text, with r sent under that one-letter name.
     */
    @FormUrlEncoded
    @POST("Physical/physical")
    Call<physical_Bean> physical(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("weight") String weight,
            @Field("r") String r,
            @Field("type") String type
    );

    /**
     * search is a free-text field, so spaces and & are form-encoded rather than breaking the body.
     */
    @FormUrlEncoded
    @POST("Diet/diet_list")
    Call<BeanFoodList> getFood(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("search") String search
    );

    /**
     * The field names foot_id and foot_num are sent exactly as spelled, alongside meal.
     */
    @FormUrlEncoded
    @POST("Diet/add_diet")
    Call<BaseData> setFood(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("foot_id") String foot_id,
            @Field("meal") String meal,
            @Field("foot_num") String foot_num
    );
    /**
     * Filters by meal and parses the reply as BeanDietListInfo.
     */
    @FormUrlEncoded
    @POST("Diet/diet_list_info")
    Call<BeanDietListInfo> getDietListInfo(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("meal") String meal
    );
    /**
     * Credential-only request against Diet/add_diet_list, parsed as BeanDietList.
     */
    @FormUrlEncoded
    @POST("Diet/add_diet_list")
    Call<BeanDietList> getDietList(
            @Field("user_id") String user_id,
            @Field("token") String token
    );
    /**
     * add_time is whatever date string the caller builds; no formatting happens here.
     */
    @FormUrlEncoded
    @POST("Diet/history_diet_list")
    Call<BeanDietHistory> getHistoricalRecords(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("add_time") String add_time
    );

    /**
     * Credential-only request parsed as BeanTargetWeight.
     */
    @FormUrlEncoded
    @POST("Loseweight/target_weight")
    Call<BeanTargetWeight> getTargetWeight(
            @Field("user_id") String user_id,
            @Field("token") String token
    );

    /**
     * Posts credentials to Loseweight/Loseweight and parses BeanLoseweight.
     */
    @FormUrlEncoded
    @POST("Loseweight/Loseweight")
    Call<BeanLoseweight> getLoseweight(
            @Field("user_id") String user_id,
            @Field("token") String token
    );
    /**
     * Despite its set prefix, this reads a BeanMotionReport for the add_time_md value given.
     */
    @FormUrlEncoded
    @POST("Loseweight/lose_step_r")
    Call<BeanMotionReport> setDailyReport(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("add_time_md") String add_time_md
    );
    /**
     * step is sent as text, so a count like 8000 must be passed as "8000".
     */
    @FormUrlEncoded
    @POST("Loseweight/lose_step")
    Call<BaseData> setLoseStep(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("step") String step
    );
    /**
     * Sends goal_weight, period and week_goal plus a current weight. setUpTargetWeight below sends
     * the same goal fields without weight.
     */
    @FormUrlEncoded
    @POST("Loseweight/add_target_weight")
    Call<BaseData> setAddTargetWeight(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("goal_weight") String goal_weight,
            @Field("period") String period,
            @Field("week_goal") String week_goal,
            @Field("weight") String weight
    );
    /**
     * Same goal fields as setAddTargetWeight but with no weight, on the up_target_weight path.
     */
    @FormUrlEncoded
    @POST("Loseweight/up_target_weight")
    Call<BaseData> setUpTargetWeight(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("goal_weight") String goal_weight,
            @Field("period") String period,
            @Field("week_goal") String week_goal
    );
    /**
     * Credential-only request parsed as BeanMyTarget.
     */
    @FormUrlEncoded
    @POST("Loseweight/user_target_weight")
    Call<BeanMyTarget> getMyTarget(
            @Field("user_id") String user_id,
            @Field("token") String token
    );


    /**
     * Returns a BeanMotion rather than BaseData, so the reply carries data beyond a plain status.
     */
    @FormUrlEncoded
    @POST("Loseweight/add_lose_step")
    Call<BeanMotion> addLoseStep(
            @Field("user_id") String user_id,
            @Field("token") String token,
            @Field("num") String num
    );





//  ----------------------慢病查询-----------------------

    @FormUrlEncoded
    @POST("Usermedical/add_useredical")
    Call<BaseData> add_useredical(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("height") String height,
            @Field("waistline") String waistline
    );

    /**
     * Credential-only request parsed as BeanInterrogation.
     */
    @FormUrlEncoded
    @POST("Usermedical/Interrogation")
    Call<BeanInterrogation> getInterrogation(
            @Field("user_id") String user_id,
            @Field("token") String token
    );

    /**
     * Credential-only request against Usermedical/physical_judge.
     */
    @FormUrlEncoded
    @POST("Usermedical/physical_judge")
    Call<physical_judge_Bean> physical_judge(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Adds a tp field to the credentials and parses banner_Bean.
     */
    @FormUrlEncoded
    @POST("Usermedical/banner")
    Call<banner_Bean> banner(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("tp") String tp
    );

    /**
     * This lives under Physical/ rather than Usermedical/, though it too deals with interrogation
     * data.
     */
    @FormUrlEncoded
    @POST("Physical/user_Interrogation")
    Call<BeanMyInquiry> getMyInterrogation(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * The Java parameter enquiryId is posted as enquiry_id.
     */
    @FormUrlEncoded
    @POST("Physical/Interrogation_info")
    Call<BeanMyInquiryDetails> getMyInterrogationDetails(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("enquiry_id") String enquiryId
    );

    /**
     * Posts appraise and evaluate for an enquiry and parses the reply with the same
     * BeanMyInquiryDetails type as getMyInterrogationDetails.
     */
    @FormUrlEncoded
    @POST("Physical/Interrogation_evaluate")
    Call<BeanMyInquiryDetails> setInterrogationEvaluate(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("enquiry_id") String enquiryId,
            @Field("appraise") String appraise,
            @Field("evaluate") String evaluate
    );

    /**
     * Credential-only request parsed as today_physical_Bean.
     */
    @FormUrlEncoded
    @POST("Physical/today_physical")
    Call<today_physical_Bean> today_physical(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Credential-only request parsed as history_physical_Bean.
     */
    @FormUrlEncoded
    @POST("Physical/history_physical")
    Call<history_physical_Bean> history_physical(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Credential-only request parsed as BeanExaminationReport.
     */
    @FormUrlEncoded
    @POST("Physical/examination_report")
    Call<BeanExaminationReport> getExaminationReport(
            @Field("user_id") String userId,
            @Field("token") String token
    );
    /**
     * zPhone and xyx post identical fields to different paths and both parse into ZPhone, so a
     * change to that bean affects both replies.
     */
    @FormUrlEncoded
    @POST("Physical/z_phone")
    Call<ZPhone> zPhone(
            @Field("user_id") String userId,
            @Field("token") String token
    );
    /**
     * Same request shape and reply type as zPhone, on Physical/examination_xyx.
     */
    @FormUrlEncoded
    @POST("Physical/examination_xyx")
    Call<ZPhone> xyx(
            @Field("user_id") String userId,
            @Field("token") String token
    );
    /**
     * Credential-only request parsed as physical_examination_Bean.
     */
    @FormUrlEncoded
    @POST("Physical/physical_examination")
    Call<physical_examination_Bean> physical_examination(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * Posts to Physical/fitness and parses the reply as BeanHealtyFile.
     */
    @FormUrlEncoded
    @POST("Physical/fitness")
    Call<BeanHealtyFile> getFitness(
            @Field("user_id") String userId,
            @Field("token") String token
    );
    /**
     * Seven String fields, all positional. p_sn is also the lookup key for getFitphysicalOrder
     * below.
     */
    @FormUrlEncoded
    @POST("Physical/add_fitphysical_order")
    Call<BaseData> setFitphysicalOrder(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("name") String name,
            @Field("time") String time,
            @Field("order_sn") String order_sn,
            @Field("gold") String gold,
            @Field("p_sn") String p_sn
    );
    /**
     * Looks up by p_sn, the same value setFitphysicalOrder posts.
     */
    @FormUrlEncoded
    @POST("Physical/fitphysical_order")
    Call<BeanFitphysicalOrder> getFitphysicalOrder(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("p_sn") String p_sn
    );

    /**
     * time is sent as the caller's string without conversion.
     */
    @FormUrlEncoded
    @POST("Physical/smart_reminder")
    Call<BeanHistoryRemind> getHistoryRemind(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("time") String time
    );

    /**
     * phone is posted as a single text field after the credentials.
     */
    @FormUrlEncoded
    @POST("Physical/smart_phone")
    Call<BaseData> setRemindPhone(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("phone") String phone
    );

    /**
     * Posts only credentials to Information/f_circel and reads BaseData.
     */
    @FormUrlEncoded
    @POST("Information/f_circel")
    Call<BaseData> setShareSuccess(
            @Field("user_id") String userId,
            @Field("token") String token
    );

//    ----------------------手环-----------------------
    @FormUrlEncoded
    @POST("Usermedical/equipment_list")
    Call<equipment_list_Bean> equipment_list(
            @Field("user_id") String userId,
            @Field("token") String token
    );

    /**
     * mac is sent as the exact string given. Form encoding escapes reserved characters, and the
     * server receives the decoded value.
     */
    @FormUrlEncoded
    @POST("Usermedical/equipment_binding")
    Call<BaseData> equipment_binding(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("mac") String mac
    );

    /**
     * equipmentId is posted as equipment_id, the same key equipment_relieve uses.
     */
    @FormUrlEncoded
    @POST("Usermedical/equipment_info")
    Call<equipment_info_Bean> equipment_info(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("equipment_id") String equipmentId
    );

    /**
     * Sends a single asm value with the credentials.
     */
    @FormUrlEncoded
    @POST("Usermedical/equipment_asm")
    Call<BaseData> equipment_asm(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("asm") String asm
    );
    /**
     * Identifies the device by equipment_id, as equipment_info does, and returns only BaseData.
     */
    @FormUrlEncoded
    @POST("Usermedical/equipment_relieve")
    Call<BaseData> equipment_relieve(
            @Field("user_id") String userId,
            @Field("token") String token,
            @Field("equipment_id") String equipmentId
    );
}
