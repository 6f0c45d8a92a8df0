package edu.welvivo.yalemobile.model.announcements;

import edu.welvivo.yalemobile.model.AppDatabase;

public class AnnouncementRepository {
    private static AnnouncementRepository announcementRepository;

    public static synchronized AnnouncementRepository getInstance(final AppDatabase database) {
        if (announcementRepository == null) {
            announcementRepository = new AnnouncementRepository();
        }
        return announcementRepository;
    }

    public void getAnnouncements() {
    }
}
