/*
 * Declares the Room database over five entity tables, using AppConverters for types SQLite cannot
 * store directly. It hands out a single lazily built instance and one DAO per table, whose
 * implementations Room supplies.
 */
package edu.welvivo.yalemobile.model;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import edu.welvivo.yalemobile.model.announcements.db.AnnouncementDao;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementEntity;
import edu.welvivo.yalemobile.model.events.db.EventsDao;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;
import edu.welvivo.yalemobile.model.news.db.NewsDao;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.model.photos.db.PhotosDao;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.model.videos.db.VideosDao;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;

/**
 * The app's one Room database. getInstance also keeps the application context that the
 * repositories read their settings from.
 */
@Database(entities = {NewsEntity.class, EventsEntity.class, PhotosEntity.class, VideosEntity.class,
        AnnouncementEntity.class}, version = 1, exportSchema = false)
@TypeConverters(AppConverters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Overwritten with the application context on every getInstance call; it stays null until the
    // first call.
    public static Context appContext;
    private static AppDatabase instance;

    public abstract NewsDao newsDao();

    public abstract EventsDao eventsDao();

    public abstract PhotosDao photosDao();

    public abstract VideosDao videosDao();

    public abstract AnnouncementDao announcementDao();

    public static synchronized AppDatabase getInstance(Context context) {
        // Taking the application context keeps the singleton from holding on to an Activity after
        // that Activity is destroyed.
        appContext = context.getApplicationContext();
        if (instance == null) {
            // Synchronization on the class makes concurrent first calls build only one database;
            // later calls return it and ignore the context they pass.
            instance = Room.databaseBuilder(appContext, AppDatabase.class, "yalemobile.db").build();
        }
        return instance;
    }
}
