/*
 * Each test starts a mock feed server on the fixed port with canned JSON for one path. It then
 * builds the view model or repository under test and waits through TestSupport.await until a
 * LiveData value is accepted, before checking that value and the request the server recorded. The
 * before and after hooks clear the database and the repository singletons, so every test fetches
 * afresh instead of reusing an earlier instance. Tests that start no server exercise the failure
 * path, since nothing answers on the port.
 */
package edu.welvivo.yalemobile.model;

import static edu.welvivo.yalemobile.TestSupport.await;
import static edu.welvivo.yalemobile.TestSupport.startFeeds;
import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.announcements.AnnouncementRepository;
import edu.welvivo.yalemobile.model.announcements.db.AnnouncementDao;
import edu.welvivo.yalemobile.model.events.EventsRepository;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;
import edu.welvivo.yalemobile.model.news.NewsRepository;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.model.photos.PhotosRepository;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;
import edu.welvivo.yalemobile.model.videos.VideosRepository;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;
import edu.welvivo.yalemobile.viewmodel.AnnouncementsViewModel;
import edu.welvivo.yalemobile.viewmodel.EventsViewModel;
import edu.welvivo.yalemobile.viewmodel.NewsViewModel;
import edu.welvivo.yalemobile.viewmodel.PhotosViewModel;
import edu.welvivo.yalemobile.viewmodel.VideosViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feeds as the view models join them: fetched from the feed server of the settings, stored,
 * and read back through the DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRepositoriesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null in tests that start no server; stop checks for that before shutting down.
     */
    private MockWebServer server;

    @Before
    public void forget() throws Exception {
        TestSupport.resetSingletons(VideosRepository.class, NewsRepository.class, EventsRepository.class,
                PhotosRepository.class, AnnouncementRepository.class);
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.shutdown();
        }
        // Resetting after the test as well as before keeps its database file and singletons from
        // leaking into the next one.
        forget();
    }

    @Test
    public void videosOfTheChannelArriveCompleteAndNewestFirst() throws Exception {
        // Three search results: a video from 2023, a playlist dated 2025 carrying no videoId, and
        // a video from 2024.
        server = startFeeds(Map.of("/youtube/v3/search", "{\"items\":[" + video("{\"videoId\":\"old\"}", "2023")
                + "," + video("{\"kind\":\"youtube#playlist\"}", "2025") + "," + video("{\"videoId\":\"new\"}", "2024") + "]}"));
        List<VideosEntity> videos = await(new VideosViewModel(app).getVideos(), v -> v != null && !v.isEmpty());
        List<String> ids = new ArrayList<>();
        for (VideosEntity video : videos) {
            ids.add(video.id);
        }
        // The playlist is dropped and the rest are ordered newest first, so 2024's "new" precedes
        // 2023's "old".
        assertEquals(List.of("new", "old"), ids);
        String path = server.takeRequest(10, TimeUnit.SECONDS).getPath();
        // The query must carry the channel id and API key that the test build's settings hold.
        assertTrue(path, path.contains("channelId=placeholder-channel") && path.contains("key=placeholder-api-key"));
    }

    @Test
    public void newsOfAllTopicsOrOfOneTopicAreStoredAndFoundByGuid() throws Exception {
        server = startFeeds(Map.of("/news", "[" + news("7", "campus") + "," + news("8", "research") + "]"));
        NewsViewModel viewModel = new NewsViewModel(app);
        // getNews(null) fetches every topic from the bare path, which the first recorded request
        // confirms.
        assertEquals(2, await(viewModel.getNews(null), n -> n != null && n.size() == 2).size());
        assertEquals("/news", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // The result is not awaited; this only checks that a topic list becomes a category query.
        viewModel.getNews(List.of("research"));
        assertEquals("/news?category=research", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        NewsEntity item = await(viewModel.getNewsItemByGuid(8), n -> n != null);
        assertEquals("research", item.topic);
        // The stored row keeps its topic and the date string exactly as the feed sent them.
        assertEquals("Mon, 03 Jun 2024 13:15:00 GMT", item.date);
    }

    @Test
    public void eventsOfEachDayArriveInTheSameLiveDataAndAreStored() throws Exception {
        server = startFeeds(Map.of("/events", "[{\"guid\":\"ev-1\",\"name\":\"Concert\",\"cost\":\"\","
                + "\"startDate\":\"2024-06-03T19:00:00Z\",\"categories\":[\"General Public\",\"Music\"]}]"));
        EventsViewModel viewModel = new EventsViewModel(app);
        // GregorianCalendar months count from zero, so 5 is June and the date is 2024-06-03,
        // matching the query checked below.
        LiveData<List<EventsEntity>> events = viewModel.getEventsList(new GregorianCalendar(2024, 5, 3).getTime());
        List<EventsEntity> first = await(events, e -> e != null);
        assertEquals("/events?date=2024-06-03", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertEquals(List.of("General Public", "Music"), first.get(0).categories);

        // Another day returns the very same LiveData but issues a new request for 2024-06-04.
        assertSame(events, viewModel.getEventsList(new GregorianCalendar(2024, 5, 4).getTime()));
        assertEquals("/events?date=2024-06-04", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // e != first compares references, so it accepts the second day's list even though its
        // contents equal the first.
        assertEquals("Concert", await(events, e -> e != first).get(0).name);
        // Polls the guid look-up off the main thread until it finds the row, which shows the event
        // was stored.
        waitUntil(() -> offMainThread(() -> viewModel.getEventsItemByGuid("ev-1")) != null);
    }

    @Test
    public void aFailedEventsFetchPostsAnEmptyList() {
        // No server is started, so the fetch cannot connect; the LiveData must then carry an empty
        // list rather than null.
        List<EventsEntity> events = await(new EventsViewModel(app).getEventsList(new Date()), e -> e != null);
        assertTrue(events.isEmpty());
    }

    @Test
    public void aFailedVideosFetchDeliversNull() {
        VideosRepository repository = VideosRepository.getInstance(((YaleMobileApplication) app).getDatabase());
        // An unset LiveData calls no observer, so this passes only if the repository actually
        // posts null.
        assertNull(await(repository.getVideos(), v -> v == null));
    }

    @Test
    public void anErrorAnswerDeliversNullAndKeepsTheStoredVideos() throws Exception {
        // A concurrent map, because the server's dispatcher thread reads it while the test clears
        // it.
        Map<String, String> bodies = new ConcurrentHashMap<>(Map.of("/youtube/v3/search",
                "{\"items\":[" + video("{\"videoId\":\"kept\"}", "2024") + "]}"));
        server = startFeeds(bodies);
        await(new VideosViewModel(app).getVideos(), v -> v != null && !v.isEmpty());
        // Without a key the real API answers 400; any error answer has no body.
        bodies.clear();
        AppDatabase database = ((YaleMobileApplication) app).getDatabase();
        // Once cleared, every path answers 404 with no body; the repository must deliver null yet
        // keep the row from the first fetch.
        assertNull(await(VideosRepository.getInstance(database).getVideos(), v -> v == null));
        // Accepting any value simply reads what the table holds after the failed fetch.
        assertEquals("kept", await(database.videosDao().loadAllVideos(), v -> true).get(0).id);
    }

    @Test
    public void photosAreNumberedInFeedOrderAndReplaceTheStoredOnes() throws Exception {
        AppDatabase database = ((YaleMobileApplication) app).getDatabase();
        // A stale photo is stored before the fetch so the test can check that the feed replaces
        // it.
        offMainThread(() -> {
            database.photosDao().insertAll(List.of(photo("stale", 1)));
            return null;
        });
        server = startFeeds(Map.of("/photos", "[{\"guid\":\"b\",\"likes\":3},{\"guid\":\"a\",\"likes\":5}]"));
        PhotosViewModel viewModel = new PhotosViewModel(app);
        // Waits for a list containing "a", since an earlier value may hold only the stale row.
        List<PhotosEntity> photos = await(viewModel.getPhotos(), p -> p.stream().anyMatch(x -> x.guid.equals("a")));
        assertEquals(2, photos.size());
        assertEquals("b", photos.get(0).guid);
        // Feed order wins over likes: "b" with 3 likes comes first, and positions count from 1.
        assertEquals(List.of(1, 2), List.of(photos.get(0).position, photos.get(1).position));
        assertEquals(Integer.valueOf(5), offMainThread(() -> viewModel.getPhotoItemsByGuid("a")).likes);
        // The stale row is gone, so storing the feed replaced the table's contents rather than
        // adding to them.
        assertNull(offMainThread(() -> viewModel.getPhotoItemsByGuid("stale")));
    }

    @Test
    public void theAnnouncementInEffectForADateAndItsLink() throws Exception {
        // One announcement runs from 2020 to 2040, covering the current date; the other runs from
        // 2018 to 2019.
        server = startFeeds(Map.of("/announcements", "[" + announcement("now", "2020", "2040")
                + "," + announcement("past", "2018", "2019") + "]"));
        AnnouncementsViewModel viewModel = new AnnouncementsViewModel(app);
        assertEquals("now", await(viewModel.getAnnouncement(new Date()), a -> a != null).guid);
        assertEquals("https://example.edu/now", await(viewModel.getAnnouncementURL(), u -> u != null));

        // The DAO's look-up for a date within and outside the spans.
        AnnouncementDao dao = ((YaleMobileApplication) app).getDatabase().announcementDao();
        // June 2018 lies within the past span; June 2019 falls after its end on 2019-01-01, so the
        // look-up yields null.
        assertEquals("past", await(dao.getAnnouncement(new GregorianCalendar(2018, 5, 1).getTime()), a -> true).guid);
        assertNull(await(dao.getAnnouncement(new GregorianCalendar(2019, 5, 1).getTime()), a -> true));
    }

    private static String video(String id, String year) {
        // id is spliced in as raw JSON so a caller can pass either a videoId object or a non-video
        // kind.
        return "{\"id\":" + id + ",\"snippet\":{\"publishedAt\":\"" + year + "-01-01T00:00:00Z\",\"title\":\"T\","
                + "\"thumbnails\":{\"default\":{\"url\":\"http://localhost:8089/images/v.png\"}}}}";
    }

    private static String news(String guid, String topic) {
        return "{\"guid\":\"" + guid + "\",\"title\":\"T\",\"date\":\"Mon, 03 Jun 2024 13:15:00 GMT\",\"topic\":\""
                + topic + "\"}";
    }

    private static String announcement(String guid, String start, String end) {
        // Each span runs from January 1 of start to January 1 of end, in UTC.
        return "{\"guid\":\"" + guid + "\",\"link\":\"https://example.edu/" + guid + "\",\"type\":\"general\","
                + "\"startDate\":\"" + start + "-01-01T00:00:00Z\",\"endDate\":\"" + end + "-01-01T00:00:00Z\"}";
    }

    private static PhotosEntity photo(String guid, int position) {
        // Only guid and position are set; every other field keeps its Java default.
        PhotosEntity photo = new PhotosEntity();
        photo.guid = guid;
        photo.position = position;
        return photo;
    }

    /** Room refuses reads on the main thread, as the screens that read these do. */
    private static <T> T offMainThread(Callable<T> read) {
        FutureTask<T> task = new FutureTask<>(read);
        new Thread(task).start();
        try {
            // Blocks the test thread until the read finishes; any exception it threw arrives
            // wrapped and fails the test.
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
