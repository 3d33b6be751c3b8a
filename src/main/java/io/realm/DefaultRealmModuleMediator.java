/*
 * Routes each class-specific operation of the Realm object store to a per-model proxy class, for a
 * fixed set of 24 model classes. Each method takes a Class, a class name or an object, compares
 * the resolved class with the listed model classes in one fixed order, and calls the static method
 * of the matching proxy. Anything else falls through to the base mediator's missing-proxy
 * exception. The immutable model set, the schema map, the two name lookups and every dispatch
 * chain must name the same classes, so adding or removing a model means editing all of them
 * together. The only shared state touched is the thread-local object context that newInstance
 * fills before building a proxy and clears afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.ralvevex.barbershop.db.model.accountsettings.RAccountSettings;
import com.ralvevex.barbershop.db.model.chat.RChatCreateMessageMember;
import com.ralvevex.barbershop.db.model.chat.RChatMember;
import com.ralvevex.barbershop.db.model.chat.RChatMessage;
import com.ralvevex.barbershop.db.model.chat.RChatRetryMessageTable;
import com.ralvevex.barbershop.db.model.chat.RLocation;
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel;
import com.ralvevex.barbershop.db.model.feed.REditFeedModel;
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel;
import com.ralvevex.barbershop.db.model.feed.RFeedModel;
import com.ralvevex.barbershop.db.model.feed.RFeedOwner;
import com.ralvevex.barbershop.db.model.file.RMediaSize;
import com.ralvevex.barbershop.db.model.file.RServerAttachment;
import com.ralvevex.barbershop.db.model.mycart.RGeekFile;
import com.ralvevex.barbershop.db.model.mycart.RPrice;
import com.ralvevex.barbershop.db.model.mycart.newcart.RAdditionalProduct;
import com.ralvevex.barbershop.db.model.mycart.newcart.RComponent;
import com.ralvevex.barbershop.db.model.mycart.newcart.RDescription;
import com.ralvevex.barbershop.db.model.mycart.newcart.RDimension;
import com.ralvevex.barbershop.db.model.mycart.newcart.RImageInfo;
import com.ralvevex.barbershop.db.model.mycart.newcart.ROption;
import com.ralvevex.barbershop.db.model.mycart.newcart.RProductCartStorageModel;
import com.ralvevex.barbershop.db.model.mycart.newcart.RProductModel;
import com.ralvevex.barbershop.db.model.store.RCoordinates;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation and the RealmProxyMediator base make this class the single routing point
 * between the library and the 24 model proxies. Its methods hold no per-instance fields, so one
 * mediator can serve any number of calls without setup.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator accepts, built once when the class loads and
     * never changed afterwards. It is the set that getModelClasses hands out, and it must list
     * exactly the classes that the if-chains below test for, or a class would be reported as known
     * but fail with the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 24 equals the number of add calls below. A HashSet keeps no
        // order, so callers that iterate the set must not rely on the order of these lines.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(24);
        // The classes come from several packages (file, chat, feed, store, mycart, mycart.newcart
        // and accountsettings). Package has no effect on routing: matching is done on the Class
        // object alone, so two models with the same simple name in different packages would still
        // be told apart here, though not by the simple-name lookups further down.
        modelClasses.add(RServerAttachment.class);
        modelClasses.add(RMediaSize.class);
        modelClasses.add(RChatMessage.class);
        modelClasses.add(RChatCreateMessageMember.class);
        modelClasses.add(RChatMember.class);
        modelClasses.add(RChatRetryMessageTable.class);
        modelClasses.add(RLocation.class);
        modelClasses.add(REditOwnerModel.class);
        modelClasses.add(REditFeedModel.class);
        modelClasses.add(RCommentCounterModel.class);
        modelClasses.add(RFeedModel.class);
        modelClasses.add(RFeedOwner.class);
        modelClasses.add(RCoordinates.class);
        modelClasses.add(RPrice.class);
        modelClasses.add(RProductCartStorageModel.class);
        modelClasses.add(RAdditionalProduct.class);
        modelClasses.add(RImageInfo.class);
        modelClasses.add(RComponent.class);
        modelClasses.add(ROption.class);
        modelClasses.add(RProductModel.class);
        modelClasses.add(RDescription.class);
        modelClasses.add(RDimension.class);
        modelClasses.add(RGeekFile.class);
        modelClasses.add(RAccountSettings.class);
        // The unmodifiable wrapper means a caller that receives this set from getModelClasses and
        // tries to add or remove a class gets an UnsupportedOperationException instead of silently
        // changing which classes the mediator claims to support.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 24 matches the number of put calls that follow, one per entry in
        // MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(24);
        // Each key must be paired with the proxy of the same model. Pairing RServerAttachment with
        // another model's proxy would compile, because the values share one type, but would
        // describe the wrong table for that class.
        infoMap.put(RServerAttachment.class, com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RMediaSize.class, com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatMessage.class, com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatCreateMessageMember.class, com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatMember.class, com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatRetryMessageTable.class, com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RLocation.class, com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(REditOwnerModel.class, com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(REditFeedModel.class, com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RCommentCounterModel.class, com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RFeedModel.class, com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RFeedOwner.class, com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.getExpectedObjectSchemaInfo());
        // RCoordinates is the only class from the store package and RPrice and RGeekFile are the
        // two from the mycart root. The proxy names repeat the full package path with underscores,
        // which is how each entry finds its own proxy.
        infoMap.put(RCoordinates.class, com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RPrice.class, com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RProductCartStorageModel.class, com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RAdditionalProduct.class, com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RImageInfo.class, com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RComponent.class, com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ROption.class, com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RProductModel.class, com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RDescription.class, com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RDimension.class, com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RGeekFile.class, com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RAccountSettings.class, com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.getExpectedObjectSchemaInfo());

        // The returned map holds exactly 24 entries, one for each class in MODEL_CLASSES; no key
        // is repeated, so no put overwrites an earlier one.
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so a null or unsupported class is rejected by the base
        // mediator before any comparison is made here.
        checkClass(clazz);

        // The comparison uses equals, not isAssignableFrom, so only the exact model class matches.
        // A subclass of a model class, or a proxy class passed directly, does not match any branch
        // and reaches the exception at the end of the chain.
        if (clazz.equals(RServerAttachment.class)) {
            return com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RMediaSize.class)) {
            return com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatMessage.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatMember.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RLocation.class)) {
            return com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(REditOwnerModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(REditFeedModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RFeedModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RFeedOwner.class)) {
            return com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RCoordinates.class)) {
            return com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RPrice.class)) {
            return com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RImageInfo.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RComponent.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ROption.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RProductModel.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RDescription.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RDimension.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RGeekFile.class)) {
            return com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RAccountSettings.class)) {
            return com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that passed checkClass but is not in the chain, which can
            // happen only if MODEL_CLASSES and this chain disagree.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RServerAttachment.class)) {
            // The strings are literals rather than calls to clazz.getSimpleName(), so renaming a
            // model class in source does not change the name stored in existing files unless this
            // line is also changed.
            return "RServerAttachment";
        } else if (clazz.equals(RMediaSize.class)) {
            return "RMediaSize";
        } else if (clazz.equals(RChatMessage.class)) {
            return "RChatMessage";
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return "RChatCreateMessageMember";
        } else if (clazz.equals(RChatMember.class)) {
            return "RChatMember";
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return "RChatRetryMessageTable";
        } else if (clazz.equals(RLocation.class)) {
            return "RLocation";
        } else if (clazz.equals(REditOwnerModel.class)) {
            return "REditOwnerModel";
        } else if (clazz.equals(REditFeedModel.class)) {
            return "REditFeedModel";
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return "RCommentCounterModel";
        } else if (clazz.equals(RFeedModel.class)) {
            return "RFeedModel";
        } else if (clazz.equals(RFeedOwner.class)) {
            return "RFeedOwner";
        } else if (clazz.equals(RCoordinates.class)) {
            return "RCoordinates";
        } else if (clazz.equals(RPrice.class)) {
            return "RPrice";
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return "RProductCartStorageModel";
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return "RAdditionalProduct";
        } else if (clazz.equals(RImageInfo.class)) {
            return "RImageInfo";
        } else if (clazz.equals(RComponent.class)) {
            return "RComponent";
        } else if (clazz.equals(ROption.class)) {
            return "ROption";
        } else if (clazz.equals(RProductModel.class)) {
            return "RProductModel";
        } else if (clazz.equals(RDescription.class)) {
            return "RDescription";
        } else if (clazz.equals(RDimension.class)) {
            return "RDimension";
        } else if (clazz.equals(RGeekFile.class)) {
            return "RGeekFile";
        } else if (clazz.equals(RAccountSettings.class)) {
            // RAccountSettings is the last of the 24 branches; every listed model class has
            // exactly one branch here, matching MODEL_CLASSES.
            return "RAccountSettings";
        } else {
            // Any class that passed checkClass but is not listed here ends up in the missing-proxy
            // exception rather than getting a null or guessed name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The casts to Class<? extends RealmModel> are widening casts of class literals and could be
     * left out; the annotation only silences the warning about them. Unlike the other lookups,
     * this method works from a name, so it is the path taken when a class must be recovered from a
     * stored table name.
     */
    @SuppressWarnings("cast")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName validates the name in the base mediator before any comparison, so a null
        // name never reaches the equals calls below.
        checkClassName(className);

        // String.equals is case-sensitive and compares the whole string, so "rprice" or
        // "com.ralvevex.barbershop.db.model.mycart.RPrice" match no branch and end in the
        // exception; only the bare simple name returned by getSimpleClassNameImpl works. Round
        // trip: getClazzImpl(getSimpleClassNameImpl(RPrice.class)) gives "RPrice" and then
        // RPrice.class.
        if (className.equals("RServerAttachment")) {
            return (Class<? extends RealmModel>) RServerAttachment.class;
        } else if (className.equals("RMediaSize")) {
            return (Class<? extends RealmModel>) RMediaSize.class;
        } else if (className.equals("RChatMessage")) {
            return (Class<? extends RealmModel>) RChatMessage.class;
        } else if (className.equals("RChatCreateMessageMember")) {
            return (Class<? extends RealmModel>) RChatCreateMessageMember.class;
        } else if (className.equals("RChatMember")) {
            return (Class<? extends RealmModel>) RChatMember.class;
        } else if (className.equals("RChatRetryMessageTable")) {
            return (Class<? extends RealmModel>) RChatRetryMessageTable.class;
        } else if (className.equals("RLocation")) {
            return (Class<? extends RealmModel>) RLocation.class;
        } else if (className.equals("REditOwnerModel")) {
            return (Class<? extends RealmModel>) REditOwnerModel.class;
        } else if (className.equals("REditFeedModel")) {
            return (Class<? extends RealmModel>) REditFeedModel.class;
        } else if (className.equals("RCommentCounterModel")) {
            return (Class<? extends RealmModel>) RCommentCounterModel.class;
        } else if (className.equals("RFeedModel")) {
            return (Class<? extends RealmModel>) RFeedModel.class;
        } else if (className.equals("RFeedOwner")) {
            return (Class<? extends RealmModel>) RFeedOwner.class;
        } else if (className.equals("RCoordinates")) {
            return (Class<? extends RealmModel>) RCoordinates.class;
        } else if (className.equals("RPrice")) {
            // This branch and the one for "RGeekFile" return classes from the mycart root package
            // while the next eight come from mycart.newcart; only the name string decides the
            // match, and package plays no part.
            return (Class<? extends RealmModel>) RPrice.class;
        } else if (className.equals("RProductCartStorageModel")) {
            return (Class<? extends RealmModel>) RProductCartStorageModel.class;
        } else if (className.equals("RAdditionalProduct")) {
            return (Class<? extends RealmModel>) RAdditionalProduct.class;
        } else if (className.equals("RImageInfo")) {
            return (Class<? extends RealmModel>) RImageInfo.class;
        } else if (className.equals("RComponent")) {
            return (Class<? extends RealmModel>) RComponent.class;
        } else if (className.equals("ROption")) {
            return (Class<? extends RealmModel>) ROption.class;
        } else if (className.equals("RProductModel")) {
            return (Class<? extends RealmModel>) RProductModel.class;
        } else if (className.equals("RDescription")) {
            return (Class<? extends RealmModel>) RDescription.class;
        } else if (className.equals("RDimension")) {
            return (Class<? extends RealmModel>) RDimension.class;
        } else if (className.equals("RGeekFile")) {
            return (Class<? extends RealmModel>) RGeekFile.class;
        } else if (className.equals("RAccountSettings")) {
            return (Class<? extends RealmModel>) RAccountSettings.class;
        } else {
            // An unknown name is reported through the String overload of the missing-proxy
            // exception, so the message can carry the name even though no Class exists for it.
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only RChatRetryMessageTable, and any class assignable to it, is reported as having a
        // primary key; the other 23 models give false. isAssignableFrom also accepts a subclass,
        // so the RChatRetryMessageTable proxy class gives true as well. There is no checkClass
        // here: an unknown class simply gives false instead of throwing. For example RPrice.class
        // gives false and RChatRetryMessageTable.class gives true.
        return RChatRetryMessageTable.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // BaseRealm.objectContext is a ThreadLocal, so each thread gets its own context object and
        // concurrent calls on different threads do not see each other's row or realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs. If checkClass then throws, the finally
            // block below still clears it, so a failed call leaves no realm or row behind in the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked inside the try so that a rejected class still goes through the finally block
            // that clears the context.
            checkClass(clazz);

            if (clazz.equals(RServerAttachment.class)) {
                // Each branch builds the proxy with its no-argument constructor and relies on the
                // context set above for state. clazz.cast succeeds because each proxy is a
                // subclass of its model class, the same relation copyOrUpdate relies on when it
                // takes getSuperclass() of a proxy.
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy());
            } else if (clazz.equals(RMediaSize.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy());
            } else if (clazz.equals(RChatMessage.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy());
            } else if (clazz.equals(RChatCreateMessageMember.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy());
            } else if (clazz.equals(RChatMember.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy());
            } else if (clazz.equals(RChatRetryMessageTable.class)) {
                // RChatRetryMessageTable is the one class that hasPrimaryKeyImpl reports as keyed,
                // but its proxy is still built the same way as the others: routing here does not
                // depend on whether the class has a primary key.
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy());
            } else if (clazz.equals(RLocation.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy());
            } else if (clazz.equals(REditOwnerModel.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy());
            } else if (clazz.equals(REditFeedModel.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy());
            } else if (clazz.equals(RCommentCounterModel.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy());
            } else if (clazz.equals(RFeedModel.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy());
            } else if (clazz.equals(RFeedOwner.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy());
            } else if (clazz.equals(RCoordinates.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy());
            } else if (clazz.equals(RPrice.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy());
            } else if (clazz.equals(RProductCartStorageModel.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy());
            } else if (clazz.equals(RAdditionalProduct.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy());
            } else if (clazz.equals(RImageInfo.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy());
            } else if (clazz.equals(RComponent.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy());
            } else if (clazz.equals(ROption.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy());
            } else if (clazz.equals(RProductModel.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy());
            } else if (clazz.equals(RDescription.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy());
            } else if (clazz.equals(RDimension.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy());
            } else if (clazz.equals(RGeekFile.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy());
            } else if (clazz.equals(RAccountSettings.class)) {
                return clazz.cast(new io.realm.com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy());
            } else {
                // The exception is thrown inside the try, so the context is cleared before it
                // reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps the row, realm and column info of this call from leaking
            // into the next proxy built on the same thread, whether this call returned a proxy or
            // threw.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set on each call, so callers can keep it without copying
        // it but cannot change it.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one, by routing to the matching
     * proxy with the column info the realm's schema holds for that class. The update flag, the
     * cache of objects already handled in this operation and the import flags are passed through
     * unchanged, so how duplicates and nested objects are handled is left entirely to the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a proxy class that extends the model class, so its
        // superclass gives the model class; an unmanaged object is an instance of the model class
        // itself. Example: a managed RPrice is an RPriceRealmProxy whose superclass is RPrice, and
        // a plain new RPrice() gives RPrice directly, so both reach the same branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RServerAttachment.class)) {
            // The column info is looked up from the realm's schema on each call and downcast to
            // the proxy's own ColumnInfo subtype; the cast is valid only because createColumnInfo
            // built that entry with the same proxy.
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.RServerAttachmentColumnInfo) realm.getSchema().getColumnInfo(RServerAttachment.class), (RServerAttachment) obj, update, cache, flags));
        } else if (clazz.equals(RMediaSize.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.RMediaSizeColumnInfo) realm.getSchema().getColumnInfo(RMediaSize.class), (RMediaSize) obj, update, cache, flags));
        } else if (clazz.equals(RChatMessage.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.RChatMessageColumnInfo) realm.getSchema().getColumnInfo(RChatMessage.class), (RChatMessage) obj, update, cache, flags));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.RChatCreateMessageMemberColumnInfo) realm.getSchema().getColumnInfo(RChatCreateMessageMember.class), (RChatCreateMessageMember) obj, update, cache, flags));
        } else if (clazz.equals(RChatMember.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.RChatMemberColumnInfo) realm.getSchema().getColumnInfo(RChatMember.class), (RChatMember) obj, update, cache, flags));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            // RChatRetryMessageTable is the one class with a primary key according to
            // hasPrimaryKeyImpl; the update flag is forwarded here exactly as in the other
            // branches, and any lookup by key is done inside the proxy.
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.RChatRetryMessageTableColumnInfo) realm.getSchema().getColumnInfo(RChatRetryMessageTable.class), (RChatRetryMessageTable) obj, update, cache, flags));
        } else if (clazz.equals(RLocation.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.RLocationColumnInfo) realm.getSchema().getColumnInfo(RLocation.class), (RLocation) obj, update, cache, flags));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.REditOwnerModelColumnInfo) realm.getSchema().getColumnInfo(REditOwnerModel.class), (REditOwnerModel) obj, update, cache, flags));
        } else if (clazz.equals(REditFeedModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.REditFeedModelColumnInfo) realm.getSchema().getColumnInfo(REditFeedModel.class), (REditFeedModel) obj, update, cache, flags));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.RCommentCounterModelColumnInfo) realm.getSchema().getColumnInfo(RCommentCounterModel.class), (RCommentCounterModel) obj, update, cache, flags));
        } else if (clazz.equals(RFeedModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.RFeedModelColumnInfo) realm.getSchema().getColumnInfo(RFeedModel.class), (RFeedModel) obj, update, cache, flags));
        } else if (clazz.equals(RFeedOwner.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.RFeedOwnerColumnInfo) realm.getSchema().getColumnInfo(RFeedOwner.class), (RFeedOwner) obj, update, cache, flags));
        } else if (clazz.equals(RCoordinates.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.RCoordinatesColumnInfo) realm.getSchema().getColumnInfo(RCoordinates.class), (RCoordinates) obj, update, cache, flags));
        } else if (clazz.equals(RPrice.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.RPriceColumnInfo) realm.getSchema().getColumnInfo(RPrice.class), (RPrice) obj, update, cache, flags));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.RProductCartStorageModelColumnInfo) realm.getSchema().getColumnInfo(RProductCartStorageModel.class), (RProductCartStorageModel) obj, update, cache, flags));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.RAdditionalProductColumnInfo) realm.getSchema().getColumnInfo(RAdditionalProduct.class), (RAdditionalProduct) obj, update, cache, flags));
        } else if (clazz.equals(RImageInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.RImageInfoColumnInfo) realm.getSchema().getColumnInfo(RImageInfo.class), (RImageInfo) obj, update, cache, flags));
        } else if (clazz.equals(RComponent.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.RComponentColumnInfo) realm.getSchema().getColumnInfo(RComponent.class), (RComponent) obj, update, cache, flags));
        } else if (clazz.equals(ROption.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.ROptionColumnInfo) realm.getSchema().getColumnInfo(ROption.class), (ROption) obj, update, cache, flags));
        } else if (clazz.equals(RProductModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.RProductModelColumnInfo) realm.getSchema().getColumnInfo(RProductModel.class), (RProductModel) obj, update, cache, flags));
        } else if (clazz.equals(RDescription.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.RDescriptionColumnInfo) realm.getSchema().getColumnInfo(RDescription.class), (RDescription) obj, update, cache, flags));
        } else if (clazz.equals(RDimension.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.RDimensionColumnInfo) realm.getSchema().getColumnInfo(RDimension.class), (RDimension) obj, update, cache, flags));
        } else if (clazz.equals(RGeekFile.class)) {
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.RGeekFileColumnInfo) realm.getSchema().getColumnInfo(RGeekFile.class), (RGeekFile) obj, update, cache, flags));
        } else if (clazz.equals(RAccountSettings.class)) {
            // There is no checkClass in this method: an object whose resolved class is not one of
            // the 24 listed passes through all the comparisons and reaches the exception below.
            return (E) clazz.cast(io.realm.com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.RAccountSettingsColumnInfo) realm.getSchema().getColumnInfo(RAccountSettings.class), (RAccountSettings) obj, update, cache, flags));
        } else {
            // Also reached for an unmanaged object of a subclass of a model class, because
            // getClass() then gives the subclass and equals matches none of the branches.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Same class resolution as in copyOrUpdate: the superclass for a managed proxy, the
        // object's own class otherwise.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(RServerAttachment.class)) {
            // The object is cast to the model type before the call; the cast cannot fail because
            // the branch was chosen by exact class equality with that type or by its proxy's
            // superclass.
            return com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.insert(realm, (RServerAttachment) object, cache);
        } else if (clazz.equals(RMediaSize.class)) {
            return com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.insert(realm, (RMediaSize) object, cache);
        } else if (clazz.equals(RChatMessage.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.insert(realm, (RChatMessage) object, cache);
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.insert(realm, (RChatCreateMessageMember) object, cache);
        } else if (clazz.equals(RChatMember.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.insert(realm, (RChatMember) object, cache);
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.insert(realm, (RChatRetryMessageTable) object, cache);
        } else if (clazz.equals(RLocation.class)) {
            return com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.insert(realm, (RLocation) object, cache);
        } else if (clazz.equals(REditOwnerModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.insert(realm, (REditOwnerModel) object, cache);
        } else if (clazz.equals(REditFeedModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.insert(realm, (REditFeedModel) object, cache);
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.insert(realm, (RCommentCounterModel) object, cache);
        } else if (clazz.equals(RFeedModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.insert(realm, (RFeedModel) object, cache);
        } else if (clazz.equals(RFeedOwner.class)) {
            return com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.insert(realm, (RFeedOwner) object, cache);
        } else if (clazz.equals(RCoordinates.class)) {
            return com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.insert(realm, (RCoordinates) object, cache);
        } else if (clazz.equals(RPrice.class)) {
            return com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.insert(realm, (RPrice) object, cache);
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insert(realm, (RProductCartStorageModel) object, cache);
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, (RAdditionalProduct) object, cache);
        } else if (clazz.equals(RImageInfo.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.insert(realm, (RImageInfo) object, cache);
        } else if (clazz.equals(RComponent.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, (RComponent) object, cache);
        } else if (clazz.equals(ROption.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, (ROption) object, cache);
        } else if (clazz.equals(RProductModel.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.insert(realm, (RProductModel) object, cache);
        } else if (clazz.equals(RDescription.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, (RDescription) object, cache);
        } else if (clazz.equals(RDimension.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, (RDimension) object, cache);
        } else if (clazz.equals(RGeekFile.class)) {
            return com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.insert(realm, (RGeekFile) object, cache);
        } else if (clazz.equals(RAccountSettings.class)) {
            return com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.insert(realm, (RAccountSettings) object, cache);
        } else {
            // As in copyOrUpdate, there is no checkClass first; the chain itself is the only
            // check.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is shared between this method and the proxy, so the first element is
        // not visited twice: this method consumes it, and the proxy continues from the second.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is shared by the first element's insert and the bulk insert of the rest, so an
        // object met again later in the same call is found in the cache. Its capacity is set to
        // the collection's size, which is the number of top-level objects, as a sizing hint.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: nothing is inserted, nothing is thrown, and the
        // cache just created is discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class is resolved once from the first element only. Example: for a list of three
            // managed RFeedModel objects, the first resolves through its proxy superclass to
            // RFeedModel and the other two go to the RFeedModel proxy without being resolved here.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RServerAttachment.class)) {
                // The return value of the single-object insert is discarded here, because this
                // method returns nothing.
                com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.insert(realm, (RServerAttachment) object, cache);
            } else if (clazz.equals(RMediaSize.class)) {
                com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.insert(realm, (RMediaSize) object, cache);
            } else if (clazz.equals(RChatMessage.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.insert(realm, (RChatMessage) object, cache);
            } else if (clazz.equals(RChatCreateMessageMember.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.insert(realm, (RChatCreateMessageMember) object, cache);
            } else if (clazz.equals(RChatMember.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.insert(realm, (RChatMember) object, cache);
            } else if (clazz.equals(RChatRetryMessageTable.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.insert(realm, (RChatRetryMessageTable) object, cache);
            } else if (clazz.equals(RLocation.class)) {
                com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.insert(realm, (RLocation) object, cache);
            } else if (clazz.equals(REditOwnerModel.class)) {
                com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.insert(realm, (REditOwnerModel) object, cache);
            } else if (clazz.equals(REditFeedModel.class)) {
                com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.insert(realm, (REditFeedModel) object, cache);
            } else if (clazz.equals(RCommentCounterModel.class)) {
                com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.insert(realm, (RCommentCounterModel) object, cache);
            } else if (clazz.equals(RFeedModel.class)) {
                com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.insert(realm, (RFeedModel) object, cache);
            } else if (clazz.equals(RFeedOwner.class)) {
                com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.insert(realm, (RFeedOwner) object, cache);
            } else if (clazz.equals(RCoordinates.class)) {
                com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.insert(realm, (RCoordinates) object, cache);
            } else if (clazz.equals(RPrice.class)) {
                com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.insert(realm, (RPrice) object, cache);
            } else if (clazz.equals(RProductCartStorageModel.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insert(realm, (RProductCartStorageModel) object, cache);
            } else if (clazz.equals(RAdditionalProduct.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, (RAdditionalProduct) object, cache);
            } else if (clazz.equals(RImageInfo.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.insert(realm, (RImageInfo) object, cache);
            } else if (clazz.equals(RComponent.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, (RComponent) object, cache);
            } else if (clazz.equals(ROption.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, (ROption) object, cache);
            } else if (clazz.equals(RProductModel.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.insert(realm, (RProductModel) object, cache);
            } else if (clazz.equals(RDescription.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, (RDescription) object, cache);
            } else if (clazz.equals(RDimension.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, (RDimension) object, cache);
            } else if (clazz.equals(RGeekFile.class)) {
                com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.insert(realm, (RGeekFile) object, cache);
            } else if (clazz.equals(RAccountSettings.class)) {
                com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.insert(realm, (RAccountSettings) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Checked again because a collection of exactly one element has nothing left after the
            // first insert; in that case the proxy's bulk insert is not called.
            if (iterator.hasNext()) {
                if (clazz.equals(RServerAttachment.class)) {
                    // This second chain must list the same classes in step with the first; each
                    // branch passes the shared iterator and cache to the same proxy that took the
                    // first element.
                    com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMediaSize.class)) {
                    com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatMessage.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatCreateMessageMember.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatMember.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatRetryMessageTable.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RLocation.class)) {
                    com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(REditOwnerModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(REditFeedModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RCommentCounterModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RFeedModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RFeedOwner.class)) {
                    com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RCoordinates.class)) {
                    com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RPrice.class)) {
                    com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RProductCartStorageModel.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RAdditionalProduct.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RImageInfo.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RComponent.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ROption.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RProductModel.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RDescription.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RDimension.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RGeekFile.class)) {
                    com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RAccountSettings.class)) {
                    com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Resolves the model class exactly as insert and copyOrUpdate do; an object whose class is
        // a subclass of a model but not a proxy matches no branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RServerAttachment.class)) {
            // The cast to the model type is safe here for the same reason as in insert: the branch
            // was chosen by equality with that type.
            return com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.insertOrUpdate(realm, (RServerAttachment) obj, cache);
        } else if (clazz.equals(RMediaSize.class)) {
            return com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.insertOrUpdate(realm, (RMediaSize) obj, cache);
        } else if (clazz.equals(RChatMessage.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.insertOrUpdate(realm, (RChatMessage) obj, cache);
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.insertOrUpdate(realm, (RChatCreateMessageMember) obj, cache);
        } else if (clazz.equals(RChatMember.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.insertOrUpdate(realm, (RChatMember) obj, cache);
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.insertOrUpdate(realm, (RChatRetryMessageTable) obj, cache);
        } else if (clazz.equals(RLocation.class)) {
            return com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.insertOrUpdate(realm, (RLocation) obj, cache);
        } else if (clazz.equals(REditOwnerModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.insertOrUpdate(realm, (REditOwnerModel) obj, cache);
        } else if (clazz.equals(REditFeedModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.insertOrUpdate(realm, (REditFeedModel) obj, cache);
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.insertOrUpdate(realm, (RCommentCounterModel) obj, cache);
        } else if (clazz.equals(RFeedModel.class)) {
            return com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.insertOrUpdate(realm, (RFeedModel) obj, cache);
        } else if (clazz.equals(RFeedOwner.class)) {
            return com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.insertOrUpdate(realm, (RFeedOwner) obj, cache);
        } else if (clazz.equals(RCoordinates.class)) {
            return com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.insertOrUpdate(realm, (RCoordinates) obj, cache);
        } else if (clazz.equals(RPrice.class)) {
            return com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, (RPrice) obj, cache);
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insertOrUpdate(realm, (RProductCartStorageModel) obj, cache);
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, (RAdditionalProduct) obj, cache);
        } else if (clazz.equals(RImageInfo.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.insertOrUpdate(realm, (RImageInfo) obj, cache);
        } else if (clazz.equals(RComponent.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, (RComponent) obj, cache);
        } else if (clazz.equals(ROption.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, (ROption) obj, cache);
        } else if (clazz.equals(RProductModel.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.insertOrUpdate(realm, (RProductModel) obj, cache);
        } else if (clazz.equals(RDescription.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, (RDescription) obj, cache);
        } else if (clazz.equals(RDimension.class)) {
            return com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, (RDimension) obj, cache);
        } else if (clazz.equals(RGeekFile.class)) {
            return com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, (RGeekFile) obj, cache);
        } else if (clazz.equals(RAccountSettings.class)) {
            return com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.insertOrUpdate(realm, (RAccountSettings) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is shared between the first element and the rest so that objects already
        // handled in this call are found in it; the capacity is only the collection size.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection does nothing and returns normally.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // As in the bulk insert, every later element is routed by this one class, taken from
            // the first element only.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RServerAttachment.class)) {
                com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.insertOrUpdate(realm, (RServerAttachment) object, cache);
            } else if (clazz.equals(RMediaSize.class)) {
                com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.insertOrUpdate(realm, (RMediaSize) object, cache);
            } else if (clazz.equals(RChatMessage.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.insertOrUpdate(realm, (RChatMessage) object, cache);
            } else if (clazz.equals(RChatCreateMessageMember.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.insertOrUpdate(realm, (RChatCreateMessageMember) object, cache);
            } else if (clazz.equals(RChatMember.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.insertOrUpdate(realm, (RChatMember) object, cache);
            } else if (clazz.equals(RChatRetryMessageTable.class)) {
                com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.insertOrUpdate(realm, (RChatRetryMessageTable) object, cache);
            } else if (clazz.equals(RLocation.class)) {
                com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.insertOrUpdate(realm, (RLocation) object, cache);
            } else if (clazz.equals(REditOwnerModel.class)) {
                com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.insertOrUpdate(realm, (REditOwnerModel) object, cache);
            } else if (clazz.equals(REditFeedModel.class)) {
                com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.insertOrUpdate(realm, (REditFeedModel) object, cache);
            } else if (clazz.equals(RCommentCounterModel.class)) {
                com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.insertOrUpdate(realm, (RCommentCounterModel) object, cache);
            } else if (clazz.equals(RFeedModel.class)) {
                com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.insertOrUpdate(realm, (RFeedModel) object, cache);
            } else if (clazz.equals(RFeedOwner.class)) {
                com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.insertOrUpdate(realm, (RFeedOwner) object, cache);
            } else if (clazz.equals(RCoordinates.class)) {
                com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.insertOrUpdate(realm, (RCoordinates) object, cache);
            } else if (clazz.equals(RPrice.class)) {
                com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, (RPrice) object, cache);
            } else if (clazz.equals(RProductCartStorageModel.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insertOrUpdate(realm, (RProductCartStorageModel) object, cache);
            } else if (clazz.equals(RAdditionalProduct.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, (RAdditionalProduct) object, cache);
            } else if (clazz.equals(RImageInfo.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.insertOrUpdate(realm, (RImageInfo) object, cache);
            } else if (clazz.equals(RComponent.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, (RComponent) object, cache);
            } else if (clazz.equals(ROption.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, (ROption) object, cache);
            } else if (clazz.equals(RProductModel.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.insertOrUpdate(realm, (RProductModel) object, cache);
            } else if (clazz.equals(RDescription.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, (RDescription) object, cache);
            } else if (clazz.equals(RDimension.class)) {
                com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, (RDimension) object, cache);
            } else if (clazz.equals(RGeekFile.class)) {
                com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, (RGeekFile) object, cache);
            } else if (clazz.equals(RAccountSettings.class)) {
                com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.insertOrUpdate(realm, (RAccountSettings) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here after the first insertOrUpdate; the proxy's
            // bulk method is only called when elements remain.
            if (iterator.hasNext()) {
                if (clazz.equals(RServerAttachment.class)) {
                    // The shared iterator already points past the first element, so the proxy sees
                    // only the remaining ones.
                    com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMediaSize.class)) {
                    com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatMessage.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatCreateMessageMember.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatMember.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatRetryMessageTable.class)) {
                    com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RLocation.class)) {
                    com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REditOwnerModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REditFeedModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCommentCounterModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFeedModel.class)) {
                    com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFeedOwner.class)) {
                    com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCoordinates.class)) {
                    com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPrice.class)) {
                    com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RProductCartStorageModel.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAdditionalProduct.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RImageInfo.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RComponent.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ROption.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RProductModel.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDescription.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDimension.class)) {
                    com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RGeekFile.class)) {
                    com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAccountSettings.class)) {
                    com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and insert, this method is given the class explicitly instead of
        // taking it from an object, so it checks it through the base mediator first.
        checkClass(clazz);

        if (clazz.equals(RServerAttachment.class)) {
            // clazz.cast checks the proxy's result against the requested class at run time; a
            // mismatch would raise ClassCastException here rather than surface later in the
            // caller.
            return clazz.cast(com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMediaSize.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatMessage.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatMember.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RLocation.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REditFeedModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFeedModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFeedOwner.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCoordinates.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPrice.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RImageInfo.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RComponent.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ROption.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RProductModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDescription.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDimension.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RGeekFile.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAccountSettings.class)) {
            // The RAccountSettings branch, like the others, passes the JSONObject through
            // unchanged; all parsing of fields happens in the proxy.
            return clazz.cast(com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before any reading starts, so an unsupported class fails without
        // consuming anything from the reader.
        checkClass(clazz);

        if (clazz.equals(RServerAttachment.class)) {
            // The proxy reads from the reader passed in; this method neither opens nor closes the
            // stream, which stays the caller's responsibility.
            return clazz.cast(com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMediaSize.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatMessage.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatMember.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RLocation.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REditFeedModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFeedModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFeedOwner.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCoordinates.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPrice.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RImageInfo.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RComponent.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ROption.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RProductModel.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDescription.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDimension.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RGeekFile.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAccountSettings.class)) {
            return clazz.cast(com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes getSuperclass() without checking for RealmObjectProxy, so the argument is expected
        // to be a managed proxy. A plain model object resolves to its own parent class, matches no
        // branch and reaches the missing-proxy exception below.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(RServerAttachment.class)) {
            // The 0 passed before maxDepth is the starting depth for the top-level object; the
            // proxy compares the depth with maxDepth as it follows links. For example maxDepth 0
            // copies only the top-level object, and 1 also copies the objects it links to
            // directly.
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_file_RServerAttachmentRealmProxy.createDetachedCopy((RServerAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMediaSize.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_file_RMediaSizeRealmProxy.createDetachedCopy((RMediaSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatMessage.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatMessageRealmProxy.createDetachedCopy((RChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatCreateMessageMemberRealmProxy.createDetachedCopy((RChatCreateMessageMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatMember.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatMemberRealmProxy.createDetachedCopy((RChatMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_chat_RChatRetryMessageTableRealmProxy.createDetachedCopy((RChatRetryMessageTable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLocation.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_chat_RLocationRealmProxy.createDetachedCopy((RLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_feed_REditOwnerModelRealmProxy.createDetachedCopy((REditOwnerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REditFeedModel.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_feed_REditFeedModelRealmProxy.createDetachedCopy((REditFeedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_feed_RCommentCounterModelRealmProxy.createDetachedCopy((RCommentCounterModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFeedModel.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_feed_RFeedModelRealmProxy.createDetachedCopy((RFeedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFeedOwner.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_feed_RFeedOwnerRealmProxy.createDetachedCopy((RFeedOwner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCoordinates.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_store_RCoordinatesRealmProxy.createDetachedCopy((RCoordinates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPrice.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_RPriceRealmProxy.createDetachedCopy((RPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createDetachedCopy((RProductCartStorageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RAdditionalProductRealmProxy.createDetachedCopy((RAdditionalProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RImageInfo.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RImageInfoRealmProxy.createDetachedCopy((RImageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RComponent.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RComponentRealmProxy.createDetachedCopy((RComponent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ROption.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_ROptionRealmProxy.createDetachedCopy((ROption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RProductModel.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RProductModelRealmProxy.createDetachedCopy((RProductModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDescription.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RDescriptionRealmProxy.createDetachedCopy((RDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDimension.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_newcart_RDimensionRealmProxy.createDetachedCopy((RDimension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RGeekFile.class)) {
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_mycart_RGeekFileRealmProxy.createDetachedCopy((RGeekFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAccountSettings.class)) {
            // Like every branch, the proxy's result is cast first to the resolved model class and
            // then to E; both casts hold because the branch was chosen by that class.
            return (E) clazz.cast(com_ralvevex_barbershop_db_model_accountsettings_RAccountSettingsRealmProxy.createDetachedCopy((RAccountSettings) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached for an unmanaged model object, whose superclass is not one of the
            // listed model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // There is no checkClass here; the chain is the check, and equals means only exact model
        // classes are accepted, not their proxies.
        if (clazz.equals(RServerAttachment.class)) {
            return false;
        } else if (clazz.equals(RMediaSize.class)) {
            return false;
        } else if (clazz.equals(RChatMessage.class)) {
            return false;
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return false;
        } else if (clazz.equals(RChatMember.class)) {
            return false;
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return false;
        } else if (clazz.equals(RLocation.class)) {
            return false;
        } else if (clazz.equals(REditOwnerModel.class)) {
            return false;
        } else if (clazz.equals(REditFeedModel.class)) {
            return false;
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return false;
        } else if (clazz.equals(RFeedModel.class)) {
            return false;
        } else if (clazz.equals(RFeedOwner.class)) {
            return false;
        } else if (clazz.equals(RCoordinates.class)) {
            return false;
        } else if (clazz.equals(RPrice.class)) {
            return false;
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return false;
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return false;
        } else if (clazz.equals(RImageInfo.class)) {
            return false;
        } else if (clazz.equals(RComponent.class)) {
            return false;
        } else if (clazz.equals(ROption.class)) {
            return false;
        } else if (clazz.equals(RProductModel.class)) {
            return false;
        } else if (clazz.equals(RDescription.class)) {
            return false;
        } else if (clazz.equals(RDimension.class)) {
            return false;
        } else if (clazz.equals(RGeekFile.class)) {
            return false;
        } else if (clazz.equals(RAccountSettings.class)) {
            // Each branch returns false, so the result does not depend on which branch matched as
            // long as the class is one of the 24.
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from the managed object's superclass, so the managed argument must be
        // a proxy; the unmanaged object and the cache are never read on any path.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(RServerAttachment.class)) {
            // The exception carries the fully qualified model class name, unlike the simple names
            // returned by getSimpleClassNameImpl, so the message points to the exact class.
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.file.RServerAttachment");
        } else if (clazz.equals(RMediaSize.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.file.RMediaSize");
        } else if (clazz.equals(RChatMessage.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.chat.RChatMessage");
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.chat.RChatCreateMessageMember");
        } else if (clazz.equals(RChatMember.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.chat.RChatMember");
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.chat.RChatRetryMessageTable");
        } else if (clazz.equals(RLocation.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.chat.RLocation");
        } else if (clazz.equals(REditOwnerModel.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.feed.REditOwnerModel");
        } else if (clazz.equals(REditFeedModel.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.feed.REditFeedModel");
        } else if (clazz.equals(RCommentCounterModel.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.feed.RCommentCounterModel");
        } else if (clazz.equals(RFeedModel.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.feed.RFeedModel");
        } else if (clazz.equals(RFeedOwner.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.feed.RFeedOwner");
        } else if (clazz.equals(RCoordinates.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.store.RCoordinates");
        } else if (clazz.equals(RPrice.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.RPrice");
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RProductCartStorageModel");
        } else if (clazz.equals(RAdditionalProduct.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RAdditionalProduct");
        } else if (clazz.equals(RImageInfo.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RImageInfo");
        } else if (clazz.equals(RComponent.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RComponent");
        } else if (clazz.equals(ROption.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.ROption");
        } else if (clazz.equals(RProductModel.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RProductModel");
        } else if (clazz.equals(RDescription.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RDescription");
        } else if (clazz.equals(RDimension.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.newcart.RDimension");
        } else if (clazz.equals(RGeekFile.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.mycart.RGeekFile");
        } else if (clazz.equals(RAccountSettings.class)) {
            throw getNotEmbeddedClassException("com.ralvevex.barbershop.db.model.accountsettings.RAccountSettings");
        } else {
            // Only a class outside the 24 listed reaches here, giving the missing-proxy exception
            // rather than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
