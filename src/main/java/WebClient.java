/*
 * Runs the application lifecycle and holds the Russian interface text as public constant arrays.
 * The first startApp call runs init. init gets the Display, builds a c and calls l.a, then builds
 * and readies a u while stepping the loader through stages 1 to 3. After that it either restores
 * the browser or marks it inactive with state 99. pauseApp and destroyApp call browser.save() only
 * when a browser was built.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class WebClient extends MIDlet
{
	/**
	 * Entries here repeat ("Перейти", "Назад", "Отправить", "Новая вкладка", "Обновить страницу"
	 * each appear twice), so an item cannot be found by its text alone. Inserting or removing one
	 * shifts the index of every later entry.
	 */
	public static final String[] menuItems = {
		"Перейти", "Навигация", "Средства",
		"Телефон", "Настройки", "Выход", "Домой", "WWW:",
		"Рекомендовать", "Закладка", "Поиск",
		"Сайт", "Помощь", "Обновить страницу",
		"Назад", "Отправить", "Сохранить адрес",
		"Параметры настройки", "Настройки экрана",
		"Сетевые настройки", "Настройки браузера",
		"Отправить", "Назад", "Окна", "Следующее", "Предыдущее", "Новая вкладка", "Закрыть тек. вкладку", 
		"Фоновая вкладка", "Новая вкладка", "Перейти", "Добавить закладку", "Обновить страницу", "Послать SMS", 
		"Личные настройки", "Копировать", "Текст", "Ссылку", "Экран", "Файловая система", "Файл", "Менеджер загрузок",
		"Сохранить адрес как...", "Горячие клавиши", "По умолчанию", "Очистка истории", "Представление",
		"Увеличить изображение", "Подписка RSS", "Сохранить на сетевом диске", "Позвонить",
		"Фон: Серый / Светлый", "Выбор", "Повернуть экран"
	};
	/**
	 * "Отмена" sits at both 1 and 6, and "Назад" at both 4 and 7, so the position picks the
	 * button, not the text.
	 */
	public static final String[] buttons = {
		"Меню", "Отмена", "Сохранить", "Отправить", "Назад","OK","Отмена","Назад","Выбор"
	};
	public static final String[] editMenu = {
		"OK", "Отмена", "Очистить", "Вставить", "История"
	};
	/**
	 * Twelve entries, in four rows of four.
	 */
	public static final String[] statusMessages = {
    	"Соединение...", "Анализ данных", "Загрузка данных...", "Загрузка окончена",
		"Перенабор...", "Загрузка изображения...", "Подключить сеть (2)..", "Ошибка подключения",
		"Запрос...", "Анализ данных WAP...", "Загрузка данных WAP...", "Переход..."
	};
	/**
	 * Indices 1 to 3 hold the same connection-error text, and index 4 is the memory-full message.
	 */
	public static final String[] errorMessages = {
		"Аварийный процесс JAVA", "Ошибка соединения", "Ошибка соединения", "Ошибка соединения",
		"Память заполнена, очистите кэш или закройте окно"
	};
	/**
	 * Roughly grouped as a heading followed by its choices, e.g. "Размер шрифта" then "Мелкий",
	 * "Средний", "Большой". Keep each group contiguous when editing.
	 */
	public static final String[] settingNames = {
		"Размер шрифта", "Мелкий", "Средний", "Большой",
		"Качество изображения", "Без рисунков", "Эскиз", "Низкое качество",
		"Стандарт",  "Высокое качество", 
		"Тип подключения", "MONTERNET", "Интернет",
		"Размер кэша (страницы)", "Текст",
		"Метод загрузки", "Встроенный браузер", "Resumable",
		"Отображение", "Предпросмотр", "Текст", "Текст и рисунки",
		"Плавная прокрутка", "Во весь экран", 
		"Параметры настройки", 
		"Расширенный", "Сеть (2)",
		"Сохранение загруженной информации",
		"Автоматический вход в систему",
		"Тип браузера", "Пользовательский агент",
		"Использовать WAP скорение","Браузер",
		"Оптимизация страницы","Сворачивать","Абзац не использовать","Не использовать","Типы UA",
		"Теневое соединение","Параметры безопасности"
	};
	/**
	 * Mostly Russian, but one long entry is English text; it is kept as is.
	 */
	public static final String[] labels = {
		"Кнопка","Сбросить","www.","Поиск","Рекомендовать","E-mail ","CRBT","Диски","Ранжировать","Закладка","История",
		"Форум Kestrel","Рекомендовать друзьям","Рекомендованный сайт","Вход в систему","Имя пользователя","Пароль","Загрузка",
		"Регистрация","Без названия","Введите запрос","Статистика трафика","Иллюстрация","Номер телефона","Сообщение:","Послать","Пожалуйста рекомендуйте друзьям, это - прогрессивный и динамический источник Kestrel.",
		"Рекомендованный браузер телефона Kestrel, Интернет-каталог / поиск / загрузка, с вложениями, типа Электронной почты, использование сотового телефона как PC, может быть загружен в http://wap.kestrel.example",
		"Отправленная SMS","!! ВНИМАНИЕ !!","Закрыть Kestrel?","[#*Open]","!! ВНИМАНИЕ !!","Отказ дублирования","Буфер обмена пуст!",
		"Буфер обмена","OK","Редактировать","Удалить","Удалить всё","Назад","Регистрация","Информация","URL страницы:","URL связи",
		"URL изображения","Память свободна","Общая память","ОК!","Вы уверены?","Ошибка!","Представление...","Без отчёта импорта!",
		"URL страницы:","URL изображения:","URL связи:","Заголовок:","Количество рисунков:","Количество обьектов:","Память под JAVA",
		"Доступная память","Загрузка","Загрузить","Кэшируемые стр.","История","История посещений","Интенсивность посещений","COOKIES",
		"Удалено!","Редактировать","Ошибка","Поисковая система","Окно ограничено","system will call a built-in browser application installation, after the completion of the installation of closed can be returned to the built-in browser, according to determine continue! ","Открытие Kestrel","Оригинальное изображение"
	};
	public static final String[] bookmarkLabels = {
		"Закладка", "Меню", "Назад", "Перейти",
		"Новые", "Закладка", "Папка", "Действия",
		"Редактировать", "Вверх", "Вниз",
		"Переместить в папку", "Менеджер синхронизации",
		"Удалить", "Удалить всё", "Полученный", "Введение",
		"Новые закладки", "Новый каталог", "Оглавление", "Путь",
		"Сохранить", "Порядок закладок", "Обновлённый каталог", "OK",
		"Удалить закладку?", "Папка", "/", "Удалить все закладки?",
		"Неполный ввод!",
		"Синхронизировать закладки"
	};
	public static final String[] keyMessages = {
		"По умолчанию", "Вирт. кнопка", "Нельзя изменить ярлыки!", "Сохранение!"
	};
	/**
	 * The trailing comma after the last entry is legal in a Java array initializer and adds no
	 * element.
	 */
	public static final String[] fileLabels = {
		"Файловая система", "Назад", "Меню", "Перейти",
		"Удалить", "Копировать", "Вставить",
		"Переименовать", "Действия", "Атрибуты",
		"Позиция", "Размер", "Время модификации",
		"Читаемый", "Перезапись", "Скрытый", "Название",
		"Успешное восстановление, выберите папку для вставки",
		"Сделайте копию!",
		"Каталог", "Выход",
		"Выбрать файлы",
		"Ошибка операции!",
	};
	public static final String[] downloadLabels = {
		"Выбор", "Выход", "Менеджер загрузок", "Отменить загрузку", "Загрузка резюме",
		"Повторно загрузить", "Снять задачу", "Зад.", "Отмена", "Зак.", "Ошибка", "Удалить исходный файл",
		"Зад.", "Зак.", "Зад.", "Подробная информация", "Сохранить", "Размер файла", "Загруженный",
		"Скор.", "Файловая система", "Resumable", "Удалить всё", "Создание протокола ошибок",
		"Передача данных..."
  };
  /**
   * Index 0 is a single space rather than an empty string.
   */
  public static final String[] loadingMessages = {
    " ", "Загрузка Kestrel", "Загрузка конфигурации", "Загрузка динам. данных...",
    "Обновление", "Загрузка обновл. данных...", "Загружено",
    "Отмена", "Проверка сети"
  };
	
	/**
	 * Stays null if init fails before or during the u constructor, which is why the lifecycle
	 * methods check it.
	 */
	public u browser;
	public c loader;
	public Display display;
	/**
	 * Cleared before init runs, so startApp calls after a pause never repeat setup.
	 */
	public boolean firstStart = true;
	/**
	 * Set by pauseApp and cleared on the next startApp.
	 */
	public boolean paused ;
	
	/**
	 * Each setStage call comes before the step it announces, so a failure leaves the stage of the
	 * step that was running. l.a(this) runs before u is built, and load precedes prepare.
	 */
	private void init()
	{
		try
		{
			display = Display.getDisplay(this);
			loader = new c(this);
			l.a(this);
			
			loader.setStage( 1 );
			browser = new u(this);
			
			loader.setStage( 2 );
			browser.load();
			loader.setStage( 3 );
			browser.prepare();
			
			// Restore runs when u.savedUrl is null or empty, or when browser.savedSize is 0. For
			// example, a saved URL with savedSize 5 takes the else branch instead.
			if((u.savedUrl==null || u.savedUrl.length()==0) || browser.savedSize==0){
				browser.restore();
			}else{
				// Instead of restoring, the browser is made inactive and given state 99.
				browser.setActive(false);
				browser.setState(99);
			}
		}
		catch (Exception ex)
		{
			// A failed start is reported and leaves the loading screen up.
			ex.printStackTrace();
		}
	}

  /**
   * firstStart is cleared before init, so an init that throws is not tried again on later startApp
   * calls.
   */
  public final void startApp() throws MIDletStateChangeException {
    if( firstStart ) { firstStart = false; init(); } 
    if(paused) paused = false;
  }

  public final void pauseApp() {
    // paused is set first, so it holds even when the browser is null and no save happens.
    paused = true; if (browser != null) browser.save();
  }

  public final void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    // Saves, when a browser was built, regardless of the unconditional flag and never throws
    // MIDletStateChangeException to refuse destruction.
    if (browser != null) browser.save();
  }
}
