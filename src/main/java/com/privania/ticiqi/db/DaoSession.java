/*
 * Builds the session's one DAO, ContentInfoDao, from its entry in the config map and registers it
 * for ContentInfo so the base session's generic operations use it; clear empties its identity
 * scope.
 */
package com.privania.ticiqi.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contentInfoDaoConfig;

    private final ContentInfoDao contentInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set up next belongs to this session; a map
        // without a ContentInfoDao entry throws NullPointerException here.
        contentInfoDaoConfig = daoConfigMap.get(ContentInfoDao.class).clone();
        contentInfoDaoConfig.initIdentityScope(type);

        contentInfoDao = new ContentInfoDao(contentInfoDaoConfig, this);

        registerDao(ContentInfo.class, contentInfoDao);
    }
    
    public void clear() {
        contentInfoDaoConfig.clearIdentityScope();
    }

    public ContentInfoDao getContentInfoDao() {
        return contentInfoDao;
    }

}
