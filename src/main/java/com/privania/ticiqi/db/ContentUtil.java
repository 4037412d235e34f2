/*
 * A process-wide, lazily created wrapper around the ContentInfoDao of the app's DaoSession that
 * inserts, updates and deletes CONTENT_INFO rows and lists them by state. Each query calls
 * detachAll first, which empties greenDAO's identity scope so rows come back as newly read objects
 * rather than cached ones. The two list queries return rows with state 0 or state 1, newest time
 * first.
 */
package com.privania.ticiqi.db;

import com.privania.ticiqi.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class ContentUtil {
    private static ContentUtil instance = null;

    private ContentInfoDao contentInfoDao;

    private ContentUtil() {
        // The app's DaoSession must exist before the first getInstance call, since the DAO is
        // taken only once, here.
        contentInfoDao = MyApp.getInstances().getDaoSession().getContentInfoDao();
    }

    public static ContentUtil getInstance() {
        if (instance == null) {
            synchronized (ContentUtil.class) {
                if (instance == null) {
                    instance = new ContentUtil();
                }
            }
        }
        return instance;
    }

    public void addContent(ContentInfo contentInfo) {
        // An entity whose id matches a stored row replaces that row; a null id inserts a new row
        // and receives the generated id.
        contentInfoDao.insertOrReplace(contentInfo);
    }

    public void deleteContent(ContentInfo contentInfo) {
        contentInfoDao.delete(contentInfo);
    }

    public void deleteContent(long id){
        contentInfoDao.deleteByKey(id);
    }

    public void updateContent(ContentInfo contentInfo) {
        contentInfoDao.update(contentInfo);
    }
    //状态为0的内容，按时间倒序
    public List<ContentInfo> queryContents() {
        contentInfoDao.detachAll();
        List<ContentInfo> list = contentInfoDao.queryBuilder()
                .where(ContentInfoDao.Properties.State.eq(0))
                .orderDesc(ContentInfoDao.Properties.Time)
                .build()
                .list();
        if(list==null){
            return new ArrayList<>();
        }else {
            return list;
        }
    }
    //状态为1的内容，按时间倒序
    public List<ContentInfo> queryDeletedContents() {
        contentInfoDao.detachAll();
        List<ContentInfo> list = contentInfoDao.queryBuilder()
                .where(ContentInfoDao.Properties.State.eq(1))
                .orderDesc(ContentInfoDao.Properties.Time)
                .build()
                .list();
        if(list==null){
            return new ArrayList<>();
        }else {
            return list;
        }
    }
    //获取某条详情
    public ContentInfo queryContent(long id) {
        contentInfoDao.detachAll();
        List<ContentInfo> contentInfos = contentInfoDao.queryBuilder()
                .where(ContentInfoDao.Properties.Id.eq(id))
                .build()
                .list();
        // id is the primary key, so at most one row matches and the last element is that row; no
        // match returns null.
        if(contentInfos!=null && contentInfos.size()!=0){
            return contentInfos.get(contentInfos.size() - 1);
        }else {
            return null;
        }
    }

    public void deleteAllContents() {
        contentInfoDao.deleteAll();
    }

}
