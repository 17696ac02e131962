package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 按 Properties 读写实体字段的 greenDAO Dao 基类：每个 Property 的 name 就是实体的字段名，
 * 第 0 个属性是主键 id（Long，"_id" 列）。子类只需给出表名、Properties 和建表/删表。
 */
public abstract class FieldEntityDao<T> extends AbstractDao<T, Long> {

    private final Class<T> entityClass;
    private Field[] fields;

    protected FieldEntityDao(DaoConfig config, Class<T> entityClass) {
        super(config);
        this.entityClass = entityClass;
    }

    protected FieldEntityDao(DaoConfig config, AbstractDaoSession daoSession, Class<T> entityClass) {
        super(config, daoSession);
        this.entityClass = entityClass;
    }

    private Field[] fields() {
        if (fields == null) {
            Property[] properties = config.properties;
            Field[] f = new Field[properties.length];
            for (int i = 0; i < properties.length; i++) {
                f[i] = findField(entityClass, properties[i].name);
                f[i].setAccessible(true);
            }
            fields = f;
        }
        return fields;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new DaoException("No field " + name + " in " + type.getName());
    }

    private Object get(T entity, int i) {
        try {
            return fields()[i].get(entity);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    private void set(T entity, int i, Object value) {
        try {
            Field f = fields()[i];
            if (value == null && f.getType().isPrimitive()) {
                return;
            }
            f.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        for (int i = 0; i < config.properties.length; i++) {
            Object v = get(entity, i);
            if (v instanceof String) {
                stmt.bindString(i + 1, (String) v);
            } else if (v instanceof Boolean) {
                stmt.bindLong(i + 1, (Boolean) v ? 1L : 0L);
            } else if (v instanceof Float || v instanceof Double) {
                stmt.bindDouble(i + 1, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                stmt.bindLong(i + 1, ((Number) v).longValue());
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        for (int i = 0; i < config.properties.length; i++) {
            Object v = get(entity, i);
            if (v instanceof String) {
                stmt.bindString(i + 1, (String) v);
            } else if (v instanceof Boolean) {
                stmt.bindLong(i + 1, (Boolean) v ? 1L : 0L);
            } else if (v instanceof Float || v instanceof Double) {
                stmt.bindDouble(i + 1, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                stmt.bindLong(i + 1, ((Number) v).longValue());
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        T entity;
        try {
            entity = entityClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new DaoException(e);
        }
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        Property[] properties = config.properties;
        for (int i = 0; i < properties.length; i++) {
            int col = offset + i;
            Class<?> type = properties[i].type;
            Object v;
            if (cursor.isNull(col)) {
                v = null;
            } else if (type == String.class) {
                v = cursor.getString(col);
            } else if (type == Long.class || type == long.class) {
                v = cursor.getLong(col);
            } else if (type == Integer.class || type == int.class) {
                v = cursor.getInt(col);
            } else if (type == Boolean.class || type == boolean.class) {
                v = cursor.getShort(col) != 0;
            } else if (type == Double.class || type == double.class) {
                v = cursor.getDouble(col);
            } else if (type == Float.class || type == float.class) {
                v = cursor.getFloat(col);
            } else {
                throw new DaoException("Unsupported column type " + type);
            }
            set(entity, i, v);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        set(entity, 0, rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        return entity == null ? null : (Long) get(entity, 0);
    }

    @Override
    public boolean hasKey(T entity) {
        return get(entity, 0) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** 按 Properties 建表：第 0 个属性为自增主键，基本类型的列 NOT NULL。 */
    protected static void createTable(Database db, boolean ifNotExists, String table, Class<?> propertiesClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        if (ifNotExists) {
            sql.append("IF NOT EXISTS ");
        }
        sql.append('"').append(table).append("\" (");
        List<Property> properties = properties(propertiesClass);
        for (int i = 0; i < properties.size(); i++) {
            Property p = properties.get(i);
            if (i > 0) {
                sql.append(',');
            }
            sql.append('"').append(p.columnName).append("\" ");
            if (p.primaryKey) {
                sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
                continue;
            }
            Class<?> t = p.type;
            if (t == String.class) {
                sql.append("TEXT");
            } else if (t == double.class || t == float.class || t == Double.class || t == Float.class) {
                sql.append("REAL");
            } else {
                sql.append("INTEGER");
            }
            if (t.isPrimitive()) {
                sql.append(" NOT NULL");
            }
        }
        sql.append(");");
        db.execSQL(sql.toString());
    }

    protected static void dropTable(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    private static List<Property> properties(Class<?> propertiesClass) {
        List<Property> list = new ArrayList<>();
        for (Field f : propertiesClass.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == Property.class) {
                try {
                    list.add((Property) f.get(null));
                } catch (IllegalAccessException e) {
                    throw new DaoException(e);
                }
            }
        }
        list.sort(Comparator.comparingInt(p -> p.ordinal));
        return list;
    }
}
